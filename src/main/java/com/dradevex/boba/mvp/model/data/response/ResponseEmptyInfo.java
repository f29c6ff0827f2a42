/*
 * Fieldless type for responses whose data has no fields.
 */
package com.dradevex.boba.mvp.model.data.response;

public class ResponseEmptyInfo {
}
