/*
 * This stub keeps only PropertyInfo children, while ksoap2 also offers addProperty(name, value)
 * and a getProperty that looks a child up by name.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapObject: a SOAP element with a namespace, a
 * name and its child properties (the request method with its parameters, or a complex reply).
 */
public class SoapObject {

    protected String namespace;
    protected String name;
    protected List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public Object getProperty(int index) {
        return properties.get(index).value;
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(name).append('{');
        for (PropertyInfo p : properties) {
            buf.append(p.name).append('=').append(p.value).append("; ");
        }
        return buf.append('}').toString();
    }
}
