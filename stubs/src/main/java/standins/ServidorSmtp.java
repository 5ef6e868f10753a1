package standins;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Stand-in for the SMTP server the portal sends mail through (EloMailUtils; general parameters
 * SERVIDORSMTP, PORTASMTP, ...): a GreenMail SMTP server that accepts any sender, recipient and
 * login. The DataSnap stand-in sends its mails here as well. The received mails are read over
 * POP3 (SERVIDORPOP3, PORTAPOP3), logging in with the recipient's address as user and password.
 */
final class ServidorSmtp {

	private ServidorSmtp() {
	}

	static void iniciar() throws Exception {
		new GreenMail(new ServerSetup[] {
				new ServerSetup(Principal.getInt("smtp.porta"), Principal.get("host"), ServerSetup.PROTOCOL_SMTP),
				new ServerSetup(Principal.getInt("pop3.porta"), Principal.get("host"), ServerSetup.PROTOCOL_POP3) }).start();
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
