/*
 * Converts a response object into its app entity of type T.
 */
package com.dradevex.boba.mvp.model.data.response;

public interface TranslateData<T> {
    T translateData();
}
