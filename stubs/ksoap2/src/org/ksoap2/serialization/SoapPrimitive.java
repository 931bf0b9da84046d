/*
 * This stub lacks ksoap2's getValue and getNamespace, so only toString gives the text.
 */
package org.ksoap2.serialization;

/**
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapPrimitive: a reply element holding only text;
 * toString() gives that text.
 */
public class SoapPrimitive {

    protected String namespace;
    protected String name;
    protected String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return value;
    }
}
