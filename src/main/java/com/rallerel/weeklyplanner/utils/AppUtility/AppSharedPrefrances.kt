/*
 * Declares an empty class; its companion object has no members.
 */
package com.rallerel.weeklyplanner.utils.AppUtility

class AppSharedPrefrances {

    companion object
}
