package pl.ixvevel;

import java.io.IOException;
import java.io.InputStream;

/**
 * A packet: data is written to it as text and read from it as bytes to send
 */
public abstract class Packet {
	public abstract void write(String data);
	
	public abstract byte[] read();
	
	/**
	 * Reads one line, up to '\n' or the end of the stream, and no further
	 * @return the line without '\n'; "" for an empty line or stream
	 */
	public static String readLine(InputStream input) throws IOException {
		StringBuilder builder = new StringBuilder();
		int b;
		while((b = input.read()) != -1 && b != '\n') builder.append((char)b);
		
		return builder.toString();
	}
}
