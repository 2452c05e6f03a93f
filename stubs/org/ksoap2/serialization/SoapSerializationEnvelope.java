// Stand-in for ksoap2-android SoapSerializationEnvelope: writes bodyOut as SOAP 1.1/1.2 XML and reads a response body into SoapObject/SoapPrimitive.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** .NET style: the parameters are written in the method's namespace, without xsi types. */
    public boolean dotNet;
    private String fault;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The first property of the response element, or null; a SOAP Fault is thrown. */
    public Object getResponse() throws IOException {
        if (fault != null) {
            throw new IOException(fault);
        }
        if (!(bodyIn instanceof SoapObject)) {
            return bodyIn;
        }
        SoapObject result = (SoapObject) bodyIn;
        // Only the first property is returned even when there are several; ksoap2 returns them all
        // in a Vector then.
        return result.getPropertyCount() == 0 ? null : result.getProperty(0);
    }

    public String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<v:Envelope xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\"")
                .append(" xmlns:d=\"http://www.w3.org/2001/XMLSchema\"")
                .append(" xmlns:v=\"").append(envelopeNamespace()).append("\">")
                .append("<v:Header />").append("<v:Body>");
        if (bodyOut instanceof SoapObject) {
            SoapObject body = (SoapObject) bodyOut;
            if (dotNet) {
                sb.append('<').append(body.getName()).append(" xmlns=\"").append(escape(body.getNamespace())).append("\">");
                writeProperties(sb, body);
                sb.append("</").append(body.getName()).append('>');
            } else {
                sb.append("<n0:").append(body.getName()).append(" xmlns:n0=\"").append(escape(body.getNamespace())).append("\">");
                writeProperties(sb, body);
                sb.append("</n0:").append(body.getName()).append('>');
            }
        }
        return sb.append("</v:Body></v:Envelope>").toString();
    }

    private void writeProperties(StringBuilder sb, SoapObject object) {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            String name = object.getPropertyName(i);
            Object value = object.getProperty(i);
            if (value == null) {
                sb.append('<').append(name).append(" i:nil=\"true\" />");
            } else if (value instanceof SoapObject) {
                sb.append('<').append(name).append('>');
                writeProperties(sb, (SoapObject) value);
                sb.append("</").append(name).append('>');
            } else {
                sb.append('<').append(name);
                if (!dotNet) {
                    sb.append(" i:type=\"d:").append(xsdType(value)).append('"');
                }
                sb.append('>').append(escape(value.toString())).append("</").append(name).append('>');
            }
        }
    }

    private static String xsdType(Object value) {
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Boolean) return "boolean";
        if (value instanceof Float) return "float";
        if (value instanceof Double) return "double";
        return "string";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Reads a SOAP response: bodyIn becomes the first element of the Body. */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, null);
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, envelopeNamespace(), "Envelope");
        while (parser.nextTag() == XmlPullParser.START_TAG && !"Body".equals(parser.getName())) {
            skip(parser);
        }
        parser.require(XmlPullParser.START_TAG, envelopeNamespace(), "Body");
        fault = null;
        bodyIn = null;
        if (parser.nextTag() == XmlPullParser.START_TAG) {
            Object body = readElement(parser);
            if ("Fault".equals(parser.getName()) && envelopeNamespace().equals(parser.getNamespace())) {
                fault = faultText(body);
            }
            // A Fault body stays a SoapObject here and its text is kept apart, while ksoap2 puts a
            // SoapFault object in bodyIn.
            bodyIn = body;
        }
    }

    /** An element with child elements becomes a SoapObject, one with text only a SoapPrimitive. */
    private Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        boolean nil = "true".equals(parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil"));
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                String childName = parser.getName();
                object.addProperty(childName, readElement(parser));
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT || event == XmlPullParser.ENTITY_REF) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
        if (object != null) {
            return object;
        }
        return nil ? null : new SoapPrimitive(text.toString());
    }

    private static String faultText(Object fault) {
        if (fault instanceof SoapObject) {
            SoapObject f = (SoapObject) fault;
            for (int i = 0; i < f.getPropertyCount(); i++) {
                String n = f.getPropertyName(i);
                if ("faultstring".equals(n) || "Reason".equals(n)) {
                    return "SOAP fault: " + f.getProperty(i);
                }
            }
        }
        return "SOAP fault: " + fault;
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth != 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.END_DOCUMENT) throw new XmlPullParserException("unexpected end of document");
        }
    }
}
