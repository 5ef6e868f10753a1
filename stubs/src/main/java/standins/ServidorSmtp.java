package standins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.store.FolderException;
import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the SMTP server the portal sends mail through (EloMailUtils; general parameters
 * SERVIDORSMTP, PORTASMTP, ...): a GreenMail SMTP server that accepts any sender, recipient and
 * login. The messages it received are listed as JSON at http://host:smtp.http.porta/mensagens, one
 * per mailbox (recipient, Bcc included). The DataSnap stand-in sends its mails here as well.
 */
final class ServidorSmtp {

	private static GreenMail greenMail;

	private ServidorSmtp() {
	}

	static void iniciar() throws Exception {
		greenMail = new GreenMail(new ServerSetup(Principal.getInt("smtp.porta"), Principal.get("host"), ServerSetup.PROTOCOL_SMTP));
		greenMail.start();
		HttpServer http = Principal.criarServidorHttp(Principal.getInt("smtp.http.porta"));
		http.createContext("/mensagens", troca -> {
			List<Map<String, Object>> mensagens = new ArrayList<>();
			try {
				for (GreenMailUser usuario : greenMail.getUserManager().listUser()) {
					for (StoredMessage recebida : greenMail.getManagers().getImapHostManager().getInbox(usuario).getMessages()) {
						MimeMessage mensagem = recebida.getMimeMessage();
						Map<String, Object> item = new LinkedHashMap<>();
						item.put("caixa", usuario.getEmail());
						item.put("recebida", String.valueOf(recebida.getReceivedDate()));
						item.put("de", enderecos(mensagem.getFrom()));
						item.put("para", enderecos(mensagem.getRecipients(Message.RecipientType.TO)));
						item.put("cc", enderecos(mensagem.getRecipients(Message.RecipientType.CC)));
						item.put("assunto", mensagem.getSubject());
						item.put("corpo", texto(mensagem));
						mensagens.add(item);
					}
				}
			} catch (MessagingException | FolderException | IOException e) {
				Principal.responderJson(troca, 500, e.getMessage());
				return;
			}
			Principal.responderJson(troca, 200, mensagens);
		});
		http.start();
	}

	/** The text of the message; of a multipart, its text parts one after the other, attachments named. */
	private static String texto(Part parte) throws MessagingException, IOException {
		if (parte.getFileName() != null) {
			return "[anexo " + parte.getFileName() + "]";
		}
		Object conteudo = parte.getContent();
		if (conteudo instanceof Multipart) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < ((Multipart) conteudo).getCount(); i++) {
				sb.append(i == 0 ? "" : "\n").append(texto(((Multipart) conteudo).getBodyPart(i)));
			}
			return sb.toString();
		}
		return conteudo instanceof String ? (String) conteudo : "[" + parte.getContentType() + "]";
	}

	private static List<String> enderecos(Address[] enderecos) {
		List<String> lista = new ArrayList<>();
		if (enderecos != null) {
			for (Address endereco : enderecos) {
				lista.add(endereco.toString());
			}
		}
		return lista;
	}

	/**
	 * Sends an HTML mail over SMTP to this stand-in. Addresses may be separated by ';' or ','.
	 * Returns false when there is no valid recipient or the sending fails.
	 */
	static boolean enviar(String para, String cc, String cco, String assunto, String corpoHtml) {
		try {
			Properties propriedades = new Properties();
			propriedades.put("mail.smtp.host", Principal.get("host"));
			propriedades.put("mail.smtp.port", Principal.get("smtp.porta"));
			MimeMessage mensagem = new MimeMessage(Session.getInstance(propriedades));
			mensagem.setFrom(new InternetAddress(Principal.get("smtp.remetente")));
			mensagem.setRecipients(Message.RecipientType.TO, InternetAddress.parse(normalizar(para)));
			mensagem.setRecipients(Message.RecipientType.CC, InternetAddress.parse(normalizar(cc)));
			mensagem.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(normalizar(cco)));
			if (mensagem.getAllRecipients() == null) {
				return false;
			}
			mensagem.setSubject(assunto, "UTF-8");
			mensagem.setContent(corpoHtml == null ? "" : corpoHtml, "text/html; charset=UTF-8");
			Transport.send(mensagem);
			return true;
		} catch (MessagingException e) {
			System.err.println("[smtp] " + e.getMessage());
			return false;
		}
	}

	private static String normalizar(String enderecos) {
		return enderecos == null ? "" : enderecos.replace(';', ',');
	}
}
