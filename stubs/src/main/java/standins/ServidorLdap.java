package standins;

import java.io.InputStream;
import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldif.LDIFReader;

/**
 * Stand-in for the LDAP directory of the public bodies that log in through LDAP (entity parameter
 * ENTIDADEMINISTERIOPUBLICO = S; the portal's ldap.* settings): an in-memory directory loaded from
 * the LDIF file of the setting ldap.ldif. It also checks the passwords of the Unico stand-in.
 */
final class ServidorLdap {

	private static InMemoryDirectoryServer servidor;

	private ServidorLdap() {
	}

	static void iniciar() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(Principal.get("ldap.base"));
		// the entries carry the attributes cpf and matricula, which no standard schema has
		config.setSchema(null);
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName(Principal.get("host")),
				Principal.getInt("ldap.porta"), null));
		servidor = new InMemoryDirectoryServer(config);
		try (InputStream in = ServidorLdap.class.getResourceAsStream("/" + Principal.get("ldap.ldif"))) {
			servidor.importFromLDIF(true, new LDIFReader(in));
		}
		servidor.startListening();
	}

	/** True when a simple bind as uid=usuario under ldap.usuarios succeeds with the password. */
	static boolean autenticar(String usuario, String senha) {
		if (usuario == null || senha == null || senha.isEmpty()) {
			return false;
		}
		try (LDAPConnection conexao = servidor.getConnection()) {
			conexao.bind("uid=" + com.unboundid.ldap.sdk.Filter.encodeValue(usuario) + "," + Principal.get("ldap.usuarios"), senha);
			return true;
		} catch (LDAPException e) {
			return false;
		}
	}
}
