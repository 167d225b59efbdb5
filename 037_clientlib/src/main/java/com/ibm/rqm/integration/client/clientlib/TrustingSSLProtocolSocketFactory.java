package com.ibm.rqm.integration.client.clientlib;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * https socket factory that checks the server's certificate against the JVM's
 * default trust store (import a self-signed certificate there).
 * 
 */

public class TrustingSSLProtocolSocketFactory implements
	ProtocolSocketFactory, SecureProtocolSocketFactory {

    private SSLContext sslcontext = null;

    private static TrustingSSLProtocolSocketFactory instance = null;

    /** Private constructor; use getInstance(). */
    private TrustingSSLProtocolSocketFactory() throws GeneralSecurityException {
	super();
	this.sslcontext = createSSLContext();
    }


    public static TrustingSSLProtocolSocketFactory getInstance()
	    throws GeneralSecurityException {
	if (instance == null) {
	    instance = new TrustingSSLProtocolSocketFactory();
	}
	return instance;
    }

    /**
     * Attempts to get a new socket connection to the given host within the
     * given time limit.
     * 
     * @param host
     *            the host name/IP
     * @param port
     *            the port on the host
     * @param localAddress
     *            the local host name/IP to bind the socket to
     * @param localPort
     *            the port on the local machine
     * @param params
     *            {@link HttpConnectionParams Http connection parameters}
     * 
     * @return Socket a new socket
     * 
     * @throws IOException
     *             if an I/O error occurs while creating the socket
     * @throws UnknownHostException
     *             if the IP address of the host cannot be
     *             determined
     */
    public Socket createSocket(final String host, final int port,
	    final InetAddress localAddress, final int localPort,
	    final HttpConnectionParams params) throws IOException,
	    UnknownHostException, ConnectTimeoutException {
	int timeout = params.getConnectionTimeout();
	SocketFactory socketfactory = getSSLContext().getSocketFactory();
	if (timeout == 0) {
	    return socketfactory.createSocket(host, port, localAddress,
		    localPort);
	} else {
	    Socket socket = socketfactory.createSocket();
	    InetSocketAddress localaddr = new InetSocketAddress(localAddress,
		    localPort);
	    InetSocketAddress remoteaddr = new InetSocketAddress(host, port);
	    socket.bind(localaddr);
	    socket.connect(remoteaddr, timeout);
	    return socket;
	}
    }

    /**
     * @see org.apache.commons.httpclient.protocol.ProtocolSocketFactory#createSocket(java.lang.String,int,java.net.InetAddress,int)
     */
    public Socket createSocket(String host, int port, InetAddress clientHost,
	    int clientPort) throws IOException, UnknownHostException {
	return getSSLContext().getSocketFactory().createSocket(host, port,
		clientHost, clientPort);
    }

    /**
     * @see org.apache.commons.httpclient.protocol.ProtocolSocketFactory#createSocket(java.lang.String,int)
     */
    public Socket createSocket(String host, int port) throws IOException,
	    UnknownHostException {
	return getSSLContext().getSocketFactory().createSocket(host, port);
    }

    /**
     * @see org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory#createSocket(java.net.Socket,java.lang.String,int,boolean)
     */
    public Socket createSocket(Socket socket, String host, int port,
	    boolean autoClose) throws IOException, UnknownHostException {
	return getSSLContext().getSocketFactory().createSocket(socket, host,
		port, autoClose);
    }

    public SSLContext getSSLContext() {
	return this.sslcontext;
    }

	private SSLContext createSSLContext() throws GeneralSecurityException {
		SSLContext result;
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init((KeyStore) null);
		TrustManager trustManager = factory.getTrustManagers()[0];
		result = SSLContextUtil.createSSLContext(trustManager);
		return result;
	}
}
