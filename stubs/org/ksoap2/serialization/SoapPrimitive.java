// Stand-in for ksoap2-android SoapPrimitive: a text-only element of a SOAP response.
package org.ksoap2.serialization;

public class SoapPrimitive {
    private final String value;

    SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
