import pl.cylavo.RotationPacket;
import pl.ixvevel.Packet;
import pl.ixvevel.PacketManager;

/**
 * Decodes one packet from standard input and prints its class name and bytes as text
 */
public class Example {
	public static void main(String[] args) throws Exception {
		PacketManager manager = new PacketManager();
		manager.addPacketClass('R', RotationPacket.class);
		
		Packet packet = manager.new_Packet(System.in);
		System.out.println(packet.getClass().getSimpleName() + ": " + new String(packet.read()));
	}
}
