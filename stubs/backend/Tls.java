/*
 * Stand-in for the app's back end (README, "The back end's stand-in"): the certificates it speaks TLS
 * under. One certificate authority per start, written into the trust store that the JVM's
 * javax.net.ssl.trustStore setting names, and a certificate per host the client asks for (by SNI),
 * signed by it, so that every host of every env is answered here.
 */
package backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509ExtendedKeyManager;

import okhttp3.tls.HeldCertificate;

final class Tls extends X509ExtendedKeyManager {

    private final HeldCertificate authority =
            new HeldCertificate.Builder().commonName("Intbee back-end stand-in CA").certificateAuthority(0).build();
    private final Map<String, HeldCertificate> hosts = new ConcurrentHashMap<>();

    /**
     * Writes the authority into a PKCS12 trust store at {@code path}, protected by {@code password},
     * and as ca.pem beside it.
     */
    void writeTrustStore(String path, String password) throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("intbee-backend", authority.certificate());
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, password.toCharArray());
            }
            // the same authority in PEM beside it, for a client run by hand (curl --cacert)
            java.nio.file.Files.writeString(new File(file.getParentFile(), "ca.pem").toPath(), authority.certificatePem());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    SSLSocketFactory socketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(new KeyManager[] {this}, null, null);
            return context.getSocketFactory();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private HeldCertificate host(String name) {
        return hosts.computeIfAbsent(name, h -> new HeldCertificate.Builder()
                .commonName(h).addSubjectAlternativeName(h).signedBy(authority).build());
    }

    private static String requestedHost(SSLSession session) {
        if (session instanceof ExtendedSSLSession) {
            List<SNIServerName> names = ((ExtendedSSLSession) session).getRequestedServerNames();
            for (SNIServerName name : names) {
                if (name instanceof SNIHostName) return ((SNIHostName) name).getAsciiName();
            }
        }
        return "localhost";
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        if (!"EC".equals(keyType) || !(socket instanceof SSLSocket)) return null;
        return requestedHost(((SSLSocket) socket).getHandshakeSession());
    }

    @Override
    public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
        if (!"EC".equals(keyType)) return null;
        return requestedHost(engine.getHandshakeSession());
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        return new X509Certificate[] {host(alias).certificate(), authority.certificate()};
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        return host(alias).keyPair().getPrivate();
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        return null;
    }
}
