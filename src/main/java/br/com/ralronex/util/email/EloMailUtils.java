/*
 * Sends e-mail through JavaMail and fills the SMTP and optional POP3 settings from one of two
 * sources. internalSendMail first calls getAddress, which picks the recipient and also loads the
 * connection fields: from EloParamLoader parameters in production, or in development from a
 * properties file under RALRONEX_HOME, where a test address may replace the recipient.
 * internalSendSmtp then turns those fields into session Properties and an optional Authenticator.
 * smtpSend builds a multipart MIME message from an HTML part and attachments and sends it. The
 * fields are instance state that each send through internalSendMail rewrites, so the package-level
 * helpers depend on an earlier load.
 */
package br.com.ralronex.util.email;

import br.com.ralronex.exception.common.SendMailException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.util.exceptions.CryptoException;
import br.com.ralronex.util.params.EloParamLoader;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.annotation.Resource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EloMailUtils {

	/**
	 * Format for protocol-specific JavaMail keys; for example, proto "smtp" with "host" gives
	 * "mail.smtp.host".
	 */
	private static final String SMTP_PROP_PREFIX = "mail.%s.%s";

	/**
	 * Supplies the dev flag and the parameter values, and must be set before any send through
	 * internalSendMail, which calls getAddress.
	 */
	@Resource
	private EloParamLoader eloParamLoader;
	/**
	 * These settings are filled by getAddress or loadTestValues. Each flag field turns its feature
	 * on only when it holds "S"; any other value leaves it off.
	 */
	private String host;
	private String port;
	private String pUserName;
	private String pPassword;

	private String autenticacaoPop;
	private String sslPop;
	private String hostPop;
	private String portPop;

	private String autenticacao;
	private String ssl;
	private String proto;

	private static Log logger = LogFactory.getLog(EloMailUtils.class);

	public void setEloParamLoader(EloParamLoader eloParamLoader) {
		this.eloParamLoader = eloParamLoader;
	}

	private void internalSendMail(String fromAddress, String to, String cc, String cco, String subject, String message, String msgMime, List<EloAnexo> anexos) throws BaseException {
		// Sender and recipient are both required, while cc and cco may be null.
		if (EloStringUtils.isEmpty(fromAddress) || EloStringUtils.isEmpty(to)) {
			throw new EloMailException("Faltando o email origem ou destino");
		}

		// This call must come before internalSendSmtp, because besides resolving the recipient it
		// loads every field that montarProps and montarAutenticacao read.
		String toAddress = getAddress(to);
		internalSendSmtp(fromAddress, cc, cco, subject, message, msgMime, anexos, toAddress);
	}

	void internalSendSmtp(String fromAddress, String cc, String cco, String subject, String message, String msgMime, List<EloAnexo> anexos, String toAddress) throws SendMailException {
		Properties props = new Properties();
		montarProps(props);
		Authenticator authenticator = montarAutenticacao(pUserName, pPassword, props);

		logger.info(EloStringUtils.build("Enviando email para \"", toAddress, "\" com assunto: ", subject));
		smtpSend(fromAddress, cc, cco, subject, message, msgMime, anexos, toAddress, props, authenticator);
	}

	void montarProps(Properties props) {
		// The settings must already be loaded, and a null ssl throws NullPointerException here.
		// The value "S" turns on STARTTLS for the configured protocol, for example
		// mail.smtp.starttls.enable.
		if (ssl.equals("S")) {
			props.setProperty(String.format(SMTP_PROP_PREFIX, proto, "starttls.enable"), "true");

		}
		props.setProperty("mail.transport.protocol", proto);
		// Both the generic and the protocol-specific host and port keys are set.
		// montarAutenticacao may later overwrite mail.host with the POP3 server, while
		// mail.<proto>.host, which JavaMail prefers for the transport, keeps the SMTP server.
		props.setProperty("mail.host", host);
		props.setProperty("mail.port", port);
		props.setProperty(String.format(SMTP_PROP_PREFIX, proto, "host"), host);
		props.setProperty(String.format(SMTP_PROP_PREFIX, proto, "port"), port);
	}

	Authenticator montarAutenticacao(final String username, final String password, Properties props) {
		// Returns null when authentication is off, and smtpSend then opens a session without
		// credentials.
		Authenticator authenticator = null;
		if (autenticacao.equals("S")) {
			authenticator = new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication(username, password);
				}
			};

			// With POP3 authentication on, mail.host points to the POP3 server so the store
			// connects there. sslPop chooses between pop3s and pop3, and portPop gives the port.
			if (autenticacaoPop.equals("S")) {
				props.put("mail.host", hostPop);

				if (sslPop.equals("S")) {
					props.put("mail.store.protocol", "pop3s");
					props.put("mail.pop3s.auth", "true");
					props.put("mail.pop3s.port", portPop);
				} else {
					props.put("mail.store.protocol", "pop3");
					props.put("mail.pop3.auth", "true");
					props.put("mail.pop3.port", portPop);
				}
			}
			// SMTP auth is switched on only together with the Authenticator, so the session has
			// credentials to answer with.
			props.setProperty(String.format(SMTP_PROP_PREFIX, proto, "auth"), "true");
		}
		return authenticator;
	}

	void smtpSend(String fromAddress, String cc, String cco, String subject, String message, String msgMime, List<EloAnexo> anexos, String toAddress, Properties props,
			Authenticator authenticator) throws SendMailException {
		Session session = authenticator == null ? Session.getInstance(props) : Session.getInstance(props, authenticator);

		try {
			Store store = null;

			// When POP3 authentication is on, the store connects before the transport and is
			// closed only after the send ends. The null check lets the sendMail overload that
			// takes props run without any loaded settings.
			if (autenticacaoPop != null && autenticacaoPop.equals("S")) {
				store = session.getStore();
				store.connect();
			}

			try {
				// The transport protocol is read back from props, so callers that pass their own
				// props must set mail.transport.protocol.
				Transport transport = session.getTransport(props.getProperty("mail.transport.protocol"));
				Multipart multiPart = new MimeMultipart();
				MimeMessage mimeMessage = initMsgMime(cc, cco, subject, toAddress, session);
				initBodyPart(fromAddress, message, msgMime, multiPart, mimeMessage);
				addAnexos(multiPart, anexos);

				// connect() without arguments takes host, port and credentials from the session
				// properties and the Authenticator.
				transport.connect();
				try {
					// Recipients are taken from the message itself, so the TO, CC and BCC
					// addresses set in initMsgMime are all delivered. The transport is closed even
					// when sending fails.
					transport.sendMessage(mimeMessage, mimeMessage.getAllRecipients());
				} finally {
					transport.close();
				}
			} finally {
				if (store != null)
					store.close();
			}
		} catch (Exception e) {
			// Any failure, including store or transport connection errors, is logged and rethrown
			// as SendMailException.
			logger.error(e.getLocalizedMessage(), e);
			throw new SendMailException(e.getLocalizedMessage(), e);
		}
	}

	private void addAnexos(Multipart multiPart, List<EloAnexo> anexos) throws MessagingException {
		// Each attachment becomes its own body part named by getNome(). An empty list leaves only
		// the text part, and a null list throws NullPointerException, which is wrapped below.
		for (EloAnexo eloAnexo : anexos) {
			BodyPart messageAttach = new MimeBodyPart();
			DataSource dataSource = new AnexoDataSource(eloAnexo);
			messageAttach.setDataHandler(new DataHandler(dataSource));
			messageAttach.setFileName(eloAnexo.getNome());
			multiPart.addBodyPart(messageAttach);
		}
	}

	private void initBodyPart(String fromAddress, String message, String msgMime, Multipart multiPart, MimeMessage mimeMessage) throws MessagingException, AddressException {
		MimeBodyPart textBodyPart = new MimeBodyPart();
		mimeMessage.setFrom(new InternetAddress(fromAddress));
		textBodyPart.setText("UTF-8", msgMime);
		// The message text goes out as UTF-8 HTML. The multipart holding it becomes the whole
		// message content, and addAnexos adds to that same multipart afterward.
		textBodyPart.setContent(message, "text/html; charset=UTF-8");
		multiPart.addBodyPart(textBodyPart);
		mimeMessage.setContent(multiPart);
	}

	private MimeMessage initMsgMime(String cc, String cco, String subject, String toAddress, Session session) throws MessagingException, AddressException {
		MimeMessage mimeMessage = new MimeMessage(session);
		mimeMessage.setSubject(subject);
		// TO takes exactly one address, while cc and cco are parsed as comma-separated lists and
		// skipped when null.
		mimeMessage.addRecipient(Message.RecipientType.TO, new InternetAddress(toAddress));
		if (cc != null) {
			mimeMessage.setRecipients(Message.RecipientType.CC, InternetAddress.parse(cc));
		}
		if (cco != null) {
			mimeMessage.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(cco));
		}
		return mimeMessage;
	}

	private String getAddress(String to) throws BaseException, CryptoException {
		String toAddress;
		// In development every message goes to EMAILTOTEST when that parameter is non-empty, and
		// otherwise to the real recipient. The settings then come from the local file instead of
		// parameters.
		if (eloParamLoader.isDev()) {
			String destinatarioTeste = eloParamLoader.getParamValue("EMAILTOTEST");
			Boolean existeDestinatarioTeste = (destinatarioTeste != null && !"".equals(destinatarioTeste));

			toAddress = existeDestinatarioTeste ? destinatarioTeste : to;
			loadTestValues();
		} else {
			toAddress = to;
			this.host = eloParamLoader.getParamValue("SERVIDORSMTP");
			this.port = eloParamLoader.getParamValue("PORTASMTP");
			this.autenticacao = eloParamLoader.getParamValue("REQUERAUTENTICACAO");
			this.ssl = eloParamLoader.getParamValue("SSLSMTP");
			this.pUserName = eloParamLoader.getParamValue("USUARIOSMTP");
			// Only the SMTP password is read through the encrypted-parameter lookup.
			this.pPassword = eloParamLoader.getParamValueCriptografado("SENHASMTP");
			this.autenticacaoPop = eloParamLoader.getParamValue("AUTENTICACAOPOP3");
			this.sslPop = eloParamLoader.getParamValue("SSLPOP3");
			this.hostPop = eloParamLoader.getParamValue("SERVIDORPOP3");
			this.portPop = eloParamLoader.getParamValue("PORTAPOP3");
			this.proto = eloParamLoader.getParamValue("SMTPPROTOCOL");
		}
		return toAddress;
	}

	/**
	 * The file is reread on every development send. With RALRONEX_HOME set to /opt/app it opens
	 * /opt/app/email_config.properties; if the variable is unset, the path starts with "null", and
	 * the missing file raises EloMailException. A key that is absent leaves its field null.
	 */
	void loadTestValues() throws BaseException {
		try {
			String nomeArquivoEmailConfiguracao = "email_config.properties";
			String pastaEmailConfiguracao = System.getenv("RALRONEX_HOME");
			String arquivo = pastaEmailConfiguracao + File.separator + nomeArquivoEmailConfiguracao;
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(arquivo)));
			Properties properties = new Properties();

			try {
				properties.load(reader);
			} finally {
				// The reader is closed even if loading fails partway.
				reader.close();
			}
			host = properties.getProperty("mail.host");
			port = properties.getProperty("mail.port");
			pUserName = properties.getProperty("mail.pUserName");
			pPassword = properties.getProperty("mail.pPassword");
			autenticacao = properties.getProperty("mail.autenticacao");
			autenticacaoPop = properties.getProperty("mail.autenticacaoPop");
			sslPop = properties.getProperty("mail.sslPop");
			hostPop = properties.getProperty("mail.hostPop");
			portPop = properties.getProperty("mail.portPop");
			ssl = properties.getProperty("mail.ssl");
			proto = properties.getProperty("mail.proto");
		} catch (FileNotFoundException erro) {
			throw new EloMailException("Arquivo de configuração de email não encontrado", erro);
		} catch (IOException erro) {
			throw new EloMailException("Erro ao ler o arquivo de configuração de email", erro);
		}
	}

	public void sendMail(String from, String to, String cc, String cco, String subject, String msgText, List<EloAnexo> anexos) throws BaseException {
		// Supplies "plain" as msgMime and keeps msgText as the message body.
		sendMail(from, to, cc, cco, subject, "plain", msgText, anexos);
	}

	public void sendMail(String from, String to, String cc, String cco, String subject, String msgText, EloAnexo... anexos) throws BaseException {
		// The varargs attachments become a list, so a call with none sends an empty list.
		sendMail(from, to, cc, cco, subject, msgText, Arrays.asList(anexos));
	}

	public void sendMail(String from, String to, String cc, String cco, String subject, String msgMime, String msgText, List<EloAnexo> anexos) throws BaseException {
		try {
			internalSendMail(from, to, cc, cco, subject, msgText, msgMime, anexos);
		} catch (Exception e) {
			// Every failure, including the missing-address check and SendMailException, is
			// rewrapped as EloMailException with the cause's message.
			throw new EloMailException(e.getLocalizedMessage(), e);
		}
	}

	public void sendMail(String from, String to, String cc, String cco, String subject, String msgMime, String msgText, List<EloAnexo> anexos, Properties props,
			Authenticator authenticator) throws BaseException {
		try {
			// Skips getAddress and montarProps entirely: the caller's props and authenticator
			// drive the session and no test-address redirect applies. Only an autenticacaoPop left
			// over from an earlier load can still trigger the POP3 store.
			smtpSend(from, cc, cco, subject, msgText, msgMime, anexos, to, props, authenticator);
		} catch (Exception e) {
			throw new EloMailException(e.getLocalizedMessage(), e);
		}
	}

}
