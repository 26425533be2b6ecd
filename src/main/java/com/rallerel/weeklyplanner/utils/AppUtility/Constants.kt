/*
 * Declares an empty class whose companion object has no members.
 */
package com.rallerel.weeklyplanner.utils.AppUtility

class Constants {
    companion object
}
