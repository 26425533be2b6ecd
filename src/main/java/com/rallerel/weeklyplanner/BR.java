/*
 * An empty class in the app package; it declares no fields or methods.
 */
package com.rallerel.weeklyplanner;

public class BR {
}
