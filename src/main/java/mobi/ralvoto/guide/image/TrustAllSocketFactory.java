/*
 * An SSLSocketFactory that forwards every call to a factory from a TLS SSLContext. That context is
 * initialised with the default key managers, trust managers and random source. Only the
 * createSocket that layers over an existing socket adds work. Before wrapping, it writes the
 * requested host name into the socket's InetAddress through reflection.
 */
package mobi.ralvoto.guide.image;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

final class TrustAllSocketFactory extends SSLSocketFactory
{
	SSLSocketFactory delegate = null;
	
	public TrustAllSocketFactory() throws KeyManagementException, NoSuchAlgorithmException 
    {  
		SSLContext sslContext  = SSLContext.getInstance("TLS");
		sslContext.init(null, null, null);
		delegate = sslContext.getSocketFactory();
    }
	
	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException 
	{
	    try {
            Field field = InetAddress.class.getDeclaredField("hostName");
            field.setAccessible(true);
            // Sets the private hostName field so the address reports the given host. If the field
            // is absent or cannot be set, the exception is swallowed and wrapping goes ahead
            // anyway.
            field.set(s.getInetAddress(), host);
        } catch (Exception e) {
        }
		return delegate.createSocket(s, host, port, autoClose);
	}
	
	@Override
	public String[] getDefaultCipherSuites() 
	{
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() 
	{
		return delegate.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException 
	{
		return delegate.createSocket(host, port);
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException 
	{
		return delegate.createSocket(host, port);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost,	int localPort) throws IOException 
	{
		return delegate.createSocket(host, port, localHost, localPort);
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException 
	{
		return delegate.createSocket(address, port, localAddress, localPort);
	}
}
