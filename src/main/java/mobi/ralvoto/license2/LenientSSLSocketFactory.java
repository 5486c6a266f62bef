package mobi.ralvoto.license2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps the platform TLS socket factory. Every createSocket overload delegates unchanged, except
 * the layering overload, which first writes the requested host name into the connected address's
 * private hostName field. SSLContext initialised with null managers and a null random uses the
 * platform defaults for keys, trust and randomness.
 */
final class LenientSSLSocketFactory extends SSLSocketFactory {

	SSLSocketFactory delegate = null;

	public LenientSSLSocketFactory() throws KeyManagementException,
			NoSuchAlgorithmException {
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, null, null);
		delegate = sslContext.getSocketFactory();
	}

	@Override
	public final Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {
		// put the requested host name on the socket's address before wrapping
		try {
			Field f = InetAddress.class.getDeclaredField("hostName");
			f.setAccessible(true);
			// Any reflection failure is swallowed, and the socket is still wrapped by the
			// delegate.
			f.set(socket.getInetAddress(), host);
		} catch (Exception e) {

		}
		return delegate.createSocket(socket, host, port, autoClose);
	}

	@Override
	public final String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public final String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	@Override
	public final Socket createSocket(String host, int port) throws IOException {
		return delegate.createSocket(host, port);
	}

	@Override
	public final Socket createSocket(InetAddress host, int port)
			throws IOException {
		return delegate.createSocket(host, port);
	}

	@Override
	public final Socket createSocket(String host, int port,
			InetAddress localHost, int localPort) throws IOException {
		return delegate.createSocket(host, port, localHost, localPort);
	}

	@Override
	public final Socket createSocket(InetAddress address, int port,
			InetAddress localAddress, int localPort) throws IOException {
		return delegate.createSocket(address, port, localAddress, localPort);
	}

}
