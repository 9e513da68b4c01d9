package com.dravetix.compass.net.common.dto;

/**
 * The body of register and login: the app, the user name and the password.
 */
public class RegisterUserDto {

    /**
     * Unlike the other request bodies here, this one does not extend BaseDto.
     */
    private ApplicationDto application;
    private String userName;
    private String password;

    public RegisterUserDto(ApplicationDto application, String userName, String password) {
        this.application = application;
        this.userName = userName;
        this.password = password;
    }
}
