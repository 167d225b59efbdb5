/*
 * Gives commons-httpclient TLS sockets from the default SSLSocketFactory. The overloads that take
 * an address hand off to it directly. The overload that takes params adds a connect timeout, and
 * the layered overload wraps an already open socket in TLS.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * The socket factory of the "https" protocol that {@link RequirementsRepository} registers: TLS
 * sockets from the JVM's default SSL context, honouring the connection timeout of the client.
 */
public final class SSLProtocolSocketFactory implements SecureProtocolSocketFactory {

	public static final SSLProtocolSocketFactory INSTANCE = new SSLProtocolSocketFactory();

	private SSLProtocolSocketFactory() {
	}

	private static SocketFactory factory() {
		return SSLSocketFactory.getDefault();
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
		return factory().createSocket(host, port, localAddress, localPort);
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort,
			HttpConnectionParams params) throws IOException {
		// A null params or a timeout of 0 means no limit and takes the plain overload. For
		// example, 5000 gives a 5-second connect limit.
		int timeout = params == null ? 0 : params.getConnectionTimeout();
		if (timeout == 0) {
			return createSocket(host, port, localAddress, localPort);
		}
		// The socket is created unconnected so that connect can take the timeout. A null local
		// address binds the wildcard address, and local port 0 picks any free port.
		Socket socket = factory().createSocket();
		socket.bind(new InetSocketAddress(localAddress, localPort));
		socket.connect(new InetSocketAddress(host, port), timeout);
		return socket;
	}

	public Socket createSocket(String host, int port) throws IOException {
		return factory().createSocket(host, port);
	}

	/**
	 * autoClose says whether closing the TLS socket also closes the socket it wraps.
	 */
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return ((SSLSocketFactory) factory()).createSocket(socket, host, port, autoClose);
	}
}
