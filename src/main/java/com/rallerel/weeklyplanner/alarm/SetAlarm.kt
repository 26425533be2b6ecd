package com.rallerel.weeklyplanner.alarm
