/*
 * Adds no fields of its own; a card deactivation reply is read only through what BaseResponse
 * maps.
 */
package ua.lorvotix.api.models.client;

import ua.lorvotix.api.models.BaseResponse;

public class CardDeactivationResponse extends BaseResponse {
}
