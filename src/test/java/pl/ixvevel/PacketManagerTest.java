/*
 * Checks that PacketManager maps ids to packet classes, falls back to UnknownPacket, decodes text
 * and streams, and throws on malformed input; JUnit makes a new instance per test, so each test
 * starts with only 'R' registered.
 */
package pl.ixvevel;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

import pl.cylavo.RotationPacket;

public class PacketManagerTest {
	private final PacketManager manager = new PacketManager();
	
	{
		manager.addPacketClass('R', RotationPacket.class);
	}
	
	@Test
	public void createsRegisteredPacketsAndUnknownOtherwise() throws Exception {
		// Even after this registration, id 0 is still expected to give UnknownPacket.
		manager.addPacketClass(0, RotationPacket.class);
		assertTrue(manager.new_Packet('R') instanceof RotationPacket);
		assertTrue(manager.new_Packet(0) instanceof UnknownPacket);
		assertTrue(manager.new_Packet('X') instanceof UnknownPacket);
	}
	
	@Test
	public void decodesTextAndStream() throws Exception {
		RotationPacket packet = (RotationPacket)manager.new_Packet("R\n10,-5\n");
		assertEquals(10, packet.getPitch());
		assertEquals(-5, packet.getYaw());
		
		final boolean[] closed = {false};
		InputStream input = new ByteArrayInputStream("X\n1,2\n".getBytes()) {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		assertTrue(manager.new_Packet(input) instanceof UnknownPacket);
		// Decoding is expected to stop after the id line, leaving the four bytes of "1,2\n"
		// unread.
		assertEquals("1,2\n".length(), input.available());
		// The stream is also expected to be closed, even for an unknown id.
		assertTrue(closed[0]);
	}
	
	@Test
	public void rotationPacketKeepsValuesUnlessGivenTwoParts() throws Exception {
		Packet packet = manager.new_Packet("R\n10,-5");
		assertEquals("R|10,-5|", new String(packet.read()));
		
		// Three parts leave pitch and yaw unchanged.
		packet.write("1,2,3");
		assertEquals("R|10,-5|", new String(packet.read()));
	}
	
	@Test
	public void badInputThrows() {
		assertThrows(StringIndexOutOfBoundsException.class, () -> manager.new_Packet("\n10,-5"));
		assertThrows(NumberFormatException.class, () -> manager.new_Packet("R\n1,x"));
	}
}
