/*
 * Stand-in for the app's own backend server (which can't be had): command-line start.
 * mvn -B -o -q compile exec:java -Dexec.mainClass=com.ixnevex.server.ServerMain [-Dexec.args=PORT]
 * Default port 8360; runs until the process is stopped.
 */
package com.ixnevex.server;

public final class ServerMain {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8360;
        StubServer server = StubServer.start(port);
        System.out.println("[stub-server] public key: " + server.publicKey());
        Thread.currentThread().join();
    }
}
