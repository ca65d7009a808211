/*
 * Maps numeric packet ids to packet classes and builds packets from an id or from text. The stream
 * path reads a line whose first character is the id, creates the mapped class, and passes the next
 * line to the packet unless it is an UnknownPacket.
 */
package pl.ixvevel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PacketManager {
	private final Map<Integer, Class<? extends Packet>> packets;
	
	public PacketManager() {
		this.packets = new HashMap<Integer, Class<? extends Packet>>();
		
		this.addPacketClass(0, UnknownPacket.class);
	}
	
	public final void addPacketClass(int id, Class<? extends Packet> clazz) {
		// Id 0 is never stored, including by the constructor, so looking up 0 always reaches the
		// UnknownPacket fallback.
		if(id != 0) this.packets.put(id, clazz);
	}

	public final void addPacketClass(char id, Class<? extends Packet> clazz) {
		this.addPacketClass((int)id, clazz);
	}
	
	public final Packet new_Packet(int id) throws Exception {
		Class<? extends Packet> clazz = this.packets.get(id);
		if(clazz == null) clazz = UnknownPacket.class;
		
		return clazz.newInstance();
	}
	
	public Packet new_Packet(String text) throws Exception {
		InputStream input = new ByteArrayInputStream(text.getBytes());
		
		return this.new_Packet(input);
	}
	
	public Packet new_Packet(InputStream input) throws Exception {
		// The first character becomes the id, so a line starting with 'A' gives 65; an empty first
		// line makes charAt(0) throw.
		int id = Packet.readLine(input).charAt(0);
		
		Packet packet = this.new_Packet(id);
		if(packet instanceof UnknownPacket == false) {
			packet.write(Packet.readLine(input));
		}
		
		// Closes the caller's stream, so nothing more can be read from it.
		input.close();
		return packet;
	}
}
