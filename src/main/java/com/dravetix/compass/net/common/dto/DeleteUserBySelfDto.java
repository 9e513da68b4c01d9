/*
 * Declares no members of its own, so it carries only what BaseDto holds.
 */
package com.dravetix.compass.net.common.dto;

import com.dravetix.compass.net.BaseDto;

public class DeleteUserBySelfDto extends BaseDto {
}
