/*
 * A pair of strings set once in the constructor and only read afterwards. Nothing checks them, so
 * either one may be null.
 */
package beacon;

/**
 * A beacon the server knows: its id and the Bluetooth MAC address it is matched by.
 */
public class BeaconEntry {
    private String beaconId;
    private String macAddress;

    public BeaconEntry(String beaconId, String macAddress) {
        this.beaconId = beaconId;
        this.macAddress = macAddress;
    }

    public String getBeaconId() {
        return beaconId;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
