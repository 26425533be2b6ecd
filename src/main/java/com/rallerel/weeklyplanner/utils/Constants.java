/*
 * Holds one shared, raw-typed static list that any code can read or change.
 */
package com.rallerel.weeklyplanner.utils;

import java.util.ArrayList;

public class Constants {
    public static final ArrayList items = new ArrayList();
}
