// Stand-in for OneSignal's LogLevel: how much the push stand-in logs, from NONE to VERBOSE.
package com.onesignal.debug;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
