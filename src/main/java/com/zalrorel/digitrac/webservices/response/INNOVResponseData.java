/*
 * Empty base type that DocumentDataReceived extends; it declares no fields of its own.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

@Keep
public class INNOVResponseData {

    public INNOVResponseData()
    {
    }
}
