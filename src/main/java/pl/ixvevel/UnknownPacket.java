package pl.ixvevel;

/**
 * A packet of an id that has no packet class; it holds no data
 * @see PacketManager
 */
public final class UnknownPacket extends Packet {
	@Override
	public void write(String data) {
	}
	
	@Override
	public byte[] read() {
		return new byte[0];
	}
}
