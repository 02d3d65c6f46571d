package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the two servers the app asks over HTTPS, which can't be had here: the
 * account server at 203.0.113.47, which refuses every username, and the paste host
 * behind the update URL, which serves the body a run or test gives it (paste). It is
 * an HTTPS proxy on this machine, reached through the JVM's https.proxyHost and
 * https.proxyPort; it answers each CONNECT itself, with the key in javax.net.ssl.keyStore.
 */

public class HttpsStandIn extends Thread
{
	public static volatile String paste = "";
	private final ServerSocket server;

	public HttpsStandIn() throws IOException
	{
		server = new ServerSocket(Integer.getInteger("https.proxyPort"), 50, InetAddress.getLoopbackAddress());
		setDaemon(true);
	}

	@Override
	public void run()
	{
		while (true)
		{
			try (Socket socket = server.accept())
			{
				socket.setSoTimeout(5000);
				readRequest(socket);
				socket.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				SSLSocket tls = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket(socket, null, socket.getPort(), true);
				tls.setUseClientMode(false);
				String path = readRequest(tls).split(" ")[1];
				String body = path.startsWith("/api/expiration") ? "Invalid username or password" : paste;
				byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
				OutputStream out = tls.getOutputStream();
				out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
				out.write(bytes);
				out.flush();
				tls.close();
			}
			catch (Exception ex)
			{
				// A broken request: serve the next one
			}
		}
	}

	// Reads a request's head and gives its first line
	private static String readRequest(Socket socket) throws IOException
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
		String first = in.readLine();
		for (String line = first; line != null && !line.isEmpty();)
			line = in.readLine();
		return first;
	}
}
