/* Stand-in for AE2's grid storage: its Base64 goes through JAXB, which this JDK no longer has. */
package appeng.me;

import javax.xml.bind.DatatypeConverter;

public class GridStorage {
    private final byte[] data;

    public GridStorage(String value) {
        data = DatatypeConverter.parseBase64Binary(value);
    }

    public String getValue() {
        return DatatypeConverter.printBase64Binary(data);
    }
}
