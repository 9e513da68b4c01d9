package com.dravetix.compass.net.eventbus;

/**
 * Posted when the user has logged in, so open screens can show the new login state.
 */
public class LoginEventBus {
}
