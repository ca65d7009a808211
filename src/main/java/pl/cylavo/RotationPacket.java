/*
 * Holds a pitch and yaw as ints, set by write from text like "10,-5" and encoded by read as the
 * bytes of "R|10,-5|".
 */
package pl.cylavo;

import pl.ixvevel.Packet;

/**
 * A packet used to send data of rotation
 * @see Packet
 */
public final class RotationPacket extends Packet {
    private int pitch, yaw;

    @Override
    public void write(String data) {
        String[] value = data.split(",");
        // Any other field count leaves both values unchanged; a non-numeric field makes parseInt
        // throw, possibly after pitch is already set.
        if(value.length == 2) {
            this.pitch = Integer.parseInt(value[0]);
            this.yaw = Integer.parseInt(value[1]);
        }
    }

    @Override
    public byte[] read() {
        StringBuilder builder = new StringBuilder();

        builder.append("R");
        builder.append("|");
        builder.append(pitch);
        builder.append(",");
        builder.append(yaw);
        builder.append("|");

        return builder.toString().getBytes();
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }
}
