/*
 * Immutable pair of strings fixed by the constructor, with package-private fields, no getters and
 * no null check.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

@Keep
public class ExpenseRequestApi {

    final String key, value;

    public ExpenseRequestApi(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
