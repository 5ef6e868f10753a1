/*
 * Integration tests for the document screens, run as the employee with registration 101 against
 * the example database: documents the HR department requests, documents of an administrative
 * process she is part of, and personal attachments in both local and integrated modes. Each test
 * gets a new ContextoLogin, which resets the example data and becomes the current FacesContext,
 * and then logs in. Controllers are built with new and autowired through c.controlador. Messages
 * the controllers add go to c.mensagens in call order, so assertions on that list depend on the
 * exact sequence of calls in each test. desfazerEnvios runs both before and after each test.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.file.UploadedFile;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.util.ReflectionTestUtils;

import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;
import br.com.ralronex.portalrh.facade.FacadeRelatorio;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.unico.domain.ConfiguracaoUnico;

/**
 * Os documentos da servidora do exemplo (matrícula 101): os pedidos do RH (Documentação Pendente), os
 * documentos do processo administrativo do qual ela é parte e os anexos pessoais.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class DocumentosTest {

	/**
	 * Replaced in every preparar, so the database is the only state shared between tests.
	 */
	private ContextoLogin c;

	@Before
	public void preparar() throws Throwable {
		// Must come first: the constructor sets the current FacesContext and resets the data that
		// desfazerEnvios and entrar rely on.
		c = new ContextoLogin();
		// Cleaning before the test as well removes rows left by an aborted earlier run, which
		// would otherwise shift the list positions asserted below.
		desfazerEnvios();
		// "toPrincipal" confirms the login reached efetuarLogin instead of stopping at the
		// first-access or reset-password branch of entrar.
		assertEquals("toPrincipal", c.entrar("101", "portal123"));
	}

	@After
	public void encerrar() {
		// These tables are not among those restaurarDados resets, so they are cleaned here, before
		// release clears the thread-bound contexts.
		desfazerEnvios();
		c.release();
	}

	/** Tira o que os testes enviam, para o exemplo voltar ao estado inicial. */
	private void desfazerEnvios() {
		// Removes the tramites the tests send for deliveries 1600–1699 and 901. The NOT IN keeps
		// tramites 1601 and 1602, so those rows are never deleted here.
		c.jdbc.update("DELETE FROM rhenviodocumentotramite WHERE (enviodocumento BETWEEN 1600 AND 1699 OR enviodocumento = 901)"
				+ " AND enviodocumentotramite NOT IN (1601, 1602)");
		// Undoes the process-document upload: the file link is removed and the flag goes back to
		// 'N'. enviaDocumentoDoProcessoAdministrativo expects the flag to become 'S'.
		c.jdbc.update("UPDATE rhsindicanciadocumento SET idarquivo = NULL, anexadoportalrh = 'N' WHERE sindicanciadocumento BETWEEN 1600 AND 1699");
		// Only attachments above sequence 2 are removed. The new file in
		// anexaDocumentoPessoalDeTipoLocal is expected at sequence 3.
		c.jdbc.update("DELETE FROM pessoadocumento WHERE pessoa = 1001 AND sequencia > 2");
		// Reopens the submission window of process 1601 relative to today, from 5 days ago to 25
		// days ahead. This undoes processoForaDoPrazoDeEnvioNaoMostraDocumentos, which moves the
		// end to yesterday.
		c.jdbc.update("UPDATE rhsindicancia SET datainicioenviodocumentacao = current_date - 5, datafimenviodocumentacao = current_date + 25"
				+ " WHERE sindicancia = 1601");
	}

	/**
	 * Builds an upload event for a PDF named nome. EleicaoEspecialTest reuses it for its
	 * attachments.
	 */
	static FileUploadEvent arquivo(String nome) {
		// The size is the UTF-8 byte count, not the character count. For "rg.pdf", "conteúdo de
		// rg.pdf" has 18 characters but 19 bytes, because ú takes two bytes.
		byte[] conteudo = ("conteúdo de " + nome).getBytes(StandardCharsets.UTF_8);
		UploadedFile arquivo = new UploadedFile() {
			public String getFileName() {
				return nome;
			}

			// A new stream on each call, so the controller can read the content more than once.
			public InputStream getInputStream() {
				return new ByteArrayInputStream(conteudo);
			}

			public byte[] getContent() {
				return conteudo;
			}

			public String getContentType() {
				return "application/pdf";
			}

			public long getSize() {
				return conteudo.length;
			}

			// Does nothing: the tests only use the content through getContent and getInputStream.
			public void write(String destino) {
			}
		};
		// o componente do evento é criado fora do FacesContext do teste, que não tem contexto de aplicação
		FacesContext atual = FacesContext.getCurrentInstance();
		// The null current instance is restored in finally, so the test's context comes back even
		// if building the panel or the event throws.
		SemFaces.trocar(null);
		try {
			return new FileUploadEvent(new UIPanel(), arquivo);
		} finally {
			SemFaces.trocar(atual);
		}
	}

	/**
	 * Used only to reach the protected static setCurrentInstance from outside a FacesContext
	 * subclass; it is abstract and never instantiated.
	 */
	private abstract static class SemFaces extends FacesContextWrapper {
		static void trocar(FacesContext contexto) {
			setCurrentInstance(contexto);
		}
	}

	/**
	 * Renders each document as "type: situation" in the controller's order, so a whole list can be
	 * checked with one assertEquals.
	 */
	private static List<String> situacoes(List<RhDocumentosPendentesVO> documentos) {
		return documentos.stream().map(d -> d.getDescTipoDocumento() + ": " + d.getDescSituacao()).collect(Collectors.toList());
	}

	@Test
	public void enviaDocumentoPendenteEPreencheADeclaracao() throws Exception {
		EnvioDocumentoController envio = c.controlador(new EnvioDocumentoController());
		envio.iniciar();
		List<RhDocumentosPendentesVO> documentos = envio.getDocumentosPendentesList();
		assertEquals(Arrays.asList("Carteira de Identidade (RG): Pendente", "Comprovante de Endereço: Rejeitado",
				"Declaração de Atividade Econômica: Pendente", "Declaração de Inexistência de Impedimento: Pendente"), situacoes(documentos));
		// Every listed document can be sent, including the rejected one.
		assertTrue(documentos.stream().allMatch(envio::habilitarEnvio));

		// Index 1 is the rejected proof of address. Its HR comment is shown and asserted next.
		envio.selecionarDocumento(documentos.get(1));
		assertTrue(envio.renderizarComentario());
		assertEquals("Comprovante com mais de 3 meses; envie um recente.", documentos.get(1).getComentario());
		// Sending with nothing uploaded only adds the message. The situation stays as it was.
		envio.enviarDocumento();
		assertEquals(Arrays.asList("Nenhum documento foi anexado para envio!"), c.mensagens);

		envio.handleFileUpload(arquivo("comprovante.pdf"));
		envio.enviarDocumento();
		// The list is read again from the controller; after the upload and send, the same document
		// is now Enviado.
		assertEquals("Comprovante de Endereço: Enviado", situacoes(envio.getDocumentosPendentesList()).get(1));
		// Checks the stored tramite for delivery 1602 with situacao 2 and a linked file. The file
		// keeps the uploaded name.
		assertEquals("comprovante.pdf", c.jdbc.queryForObject("SELECT a.nome FROM rhenviodocumentotramite t JOIN eloarquivo.arquivo a"
				+ " ON a.id = t.idarquivo WHERE t.enviodocumento = 1602 AND t.situacao = 2 AND t.idarquivo IS NOT NULL", String.class));

		// Index 2 is the economic activity declaration, which leads to the declaration form
		// instead of an upload.
		envio.selecionarDocumento(documentos.get(2));
		assertEquals("toDeclaracaoAtividadeEconomica", envio.toDeclaracao());
		envio.getDeclaracaoAtividade().setNaoPossuiOutrosVinculos(true);
		envio.getDeclaracaoAtividade().setAtividade1("Professor");
		envio.getDeclaracaoAtividade().setFontePagadora1("Escola Vila Exemplo");
		// Date(0) is the epoch instant. Together with the "M" period, the report parameters are
		// expected to read 01/01/1970 and Mensal.
		envio.getDeclaracaoAtividade().setPeriodoInicio1(new Date(0));
		envio.getDeclaracaoAtividade().setRemuneracao1(new BigDecimal("1500.50"));
		envio.getDeclaracaoAtividade().setPeriodoRemuneracao1("M");
		ImprimeRelatorioDto relatorio = SpringContext.getBean(FacadeRelatorio.class)
				.buildRelatorioDeclaracaoAtividades(envio.getFuncionarioLogado(), envio.getDeclaracaoAtividade());
		// The declaration must select report 1601; the filled fields must appear among its
		// parameter values.
		assertEquals(Integer.valueOf(1601), relatorio.getRelatorio());
		for (String valor : Arrays.asList("Professor", "Escola Vila Exemplo", "01/01/1970", "Mensal")) {
			assertTrue(valor, relatorio.getListParametros().contains(valor));
		}
	}

	/** O envio grava o trâmite sem regravar a pessoa que o envia: o que mudou nela depois da entrada fica. */
	@Test
	public void enviaDocumentoSemRegravarAPessoa() {
		// The name is changed after login. If sending rewrote the person from the entity loaded at
		// login, the old name would come back.
		c.jdbc.update("UPDATE pessoa SET nome = 'Maria Exemplo da Silva Souza' WHERE pessoa = 1001");
		try {
			EnvioDocumentoController envio = c.controlador(new EnvioDocumentoController());
			envio.iniciar();
			envio.selecionarDocumento(envio.getDocumentosPendentesList().get(0));
			envio.handleFileUpload(arquivo("rg.pdf"));
			envio.enviarDocumento();
			assertEquals("Carteira de Identidade (RG): Enviado", situacoes(envio.getDocumentosPendentesList()).get(0));
			assertEquals("Maria Exemplo da Silva Souza", c.jdbc.queryForObject("SELECT nome FROM pessoa WHERE pessoa = 1001", String.class));
		} finally {
			// Restored in finally, so a failed assertion still leaves the name as the other tests
			// expect it.
			c.jdbc.update("UPDATE pessoa SET nome = 'Maria Exemplo da Silva' WHERE pessoa = 1001");
		}
	}

	@Test
	public void arquivoDeUmDocumentoNaoSegueParaOutro() {
		EnvioDocumentoController envio = c.controlador(new EnvioDocumentoController());
		envio.iniciar();
		List<RhDocumentosPendentesVO> documentos = envio.getDocumentosPendentesList();
		// A file uploaded while document 0 is selected must not go out with document 1. The send
		// reports nothing attached, and document 0 stays Pendente.
		envio.selecionarDocumento(documentos.get(0));
		envio.handleFileUpload(arquivo("rg.pdf"));
		envio.selecionarDocumento(documentos.get(1));
		envio.enviarDocumento();
		assertEquals(Arrays.asList("Nenhum documento foi anexado para envio!"), c.mensagens);
		assertEquals("Carteira de Identidade (RG): Pendente", situacoes(envio.getDocumentosPendentesList()).get(0));
	}

	@Test
	public void anexaDocumentoPessoalDeTipoLocal() {
		// ConfiguracaoUnico is a shared bean of the Spring test context, so switching it to local
		// mode by reflection affects every later test. The finally block sets it back to true.
		ConfiguracaoUnico unico = SpringContext.getBean(ConfiguracaoUnico.class);
		ReflectionTestUtils.setField(unico, "integrado", false);
		try {
			AnexoDocumentoController anexo = c.controlador(new AnexoDocumentoController());
			anexo.iniciar();
			assertEquals(Arrays.asList("Carteira de Identidade (RG)", "Certidão de Casamento", "Comprovante de Endereço",
					"Declaração de Atividade Econômica", "Declaração de Inexistência de Impedimento"),
					anexo.getTiposDocumentos().stream().map(t -> t.getDescricao()).sorted().collect(Collectors.toList()));
			// The two attachments present at the start are the ones desfazerEnvios keeps,
			// sequences 1 and 2.
			assertEquals(2, anexo.getArquivosEnviados().size());

			anexo.enviarArquivo();
			// With neither a type nor a file chosen, both validations fire, in this order.
			assertEquals(Arrays.asList("Informe o tipo do documento.", "Selecione o arquivo do documento."), c.mensagens);

			anexo.setTipoDocumentoSelecionado(anexo.getTiposDocumentos().stream()
					.filter(t -> t.getTipoDocumento() == 1602L).findFirst().get());
			anexo.handleFileUpload(arquivo("conta-de-luz.pdf"));
			anexo.enviarArquivo();
			// Index 2, because the two validation messages are still in the list.
			assertEquals("Documento enviado com sucesso.", c.mensagens.get(2));
			assertEquals("conta-de-luz.pdf", anexo.getArquivosEnviados().get(0).getNomeArquivo());
			// The new attachment is listed first and gets sequence 3, the next one after the two
			// existing attachments.
			assertEquals(Long.valueOf(3), anexo.getArquivosEnviados().get(0).getId().getSequencia());
			assertEquals("Comprovante de Endereço", anexo.getArquivosEnviados().get(0).getTipoDocumento().getDescricao());
		} finally {
			ReflectionTestUtils.setField(unico, "integrado", true);
		}
	}

	/** Com a integração total (o stand-in do Único, que .ci/run inicia), o documento vai ao cadastro da pessoa no Único. */
	@Test
	public void anexaDocumentoPessoalNoUnico() {
		AnexoDocumentoController anexo = c.controlador(new AnexoDocumentoController());
		anexo.iniciar();
		// With integrado left true, the screen works in integrated mode and lists the person's
		// documents from that integration.
		assertTrue(anexo.isIntegracaoTotalUnico());
		assertEquals(3, anexo.getDocumentosUnico().size());

		anexo.enviarArquivo();
		// In this mode only the file is required; no document-type message appears.
		assertEquals(Arrays.asList("Selecione o arquivo do documento."), c.mensagens);

		anexo.handleFileUpload(arquivo("titulo.pdf"));
		anexo.enviarArquivo();
		// Index 1, after the single validation message above.
		assertEquals("Documento enviado com sucesso.", c.mensagens.get(1));
		assertEquals("titulo.pdf", anexo.getArquivosEnviados().get(0).getNomeArquivo());
		// A positive idUnico shows the file was registered through the integration, not only
		// stored locally.
		assertTrue(anexo.getArquivosEnviados().get(0).getIdUnico() > 0);
	}

	@Test
	public void enviaDocumentoDoProcessoAdministrativo() {
		EnvioDocumentoProcessoAdministrativoController envio = c.controlador(new EnvioDocumentoProcessoAdministrativoController());
		envio.iniciar();
		assertEquals(Arrays.asList("Defesa prévia assinada", "Rol de testemunhas"),
				envio.getListaDocumentosPendentes().stream().map(d -> d.getDescricao()).collect(Collectors.toList()));

		envio.setDocumentoSelecionado(envio.getListaDocumentosPendentes().get(0));
		envio.enviarDocumento();
		// Nothing was uploaded yet, so the first send only adds the message.
		assertEquals(Arrays.asList("Nenhum documento foi anexado para envio!"), c.mensagens);

		envio.handleFileUpload(arquivo("defesa.pdf"));
		envio.enviarDocumento();
		// Once its file is sent, the first document leaves the pending list.
		assertEquals(Arrays.asList("Rol de testemunhas"),
				envio.getListaDocumentosPendentes().stream().map(d -> d.getDescricao()).collect(Collectors.toList()));
		// The process document row records the upload with anexadoportalrh 'S'; desfazerEnvios
		// sets it back to 'N'.
		assertEquals("S", c.jdbc.queryForObject("SELECT anexadoportalrh FROM rhsindicanciadocumento WHERE sindicanciadocumento = 1601", String.class));
	}

	@Test
	public void processoForaDoPrazoDeEnvioNaoMostraDocumentos() {
		// With the submission window ending yesterday, no pending document is shown even though
		// the documents themselves exist.
		c.jdbc.update("UPDATE rhsindicancia SET datafimenviodocumentacao = current_date - 1 WHERE sindicancia = 1601");
		EnvioDocumentoProcessoAdministrativoController envio = c.controlador(new EnvioDocumentoProcessoAdministrativoController());
		envio.iniciar();
		assertTrue(envio.getListaDocumentosPendentes().isEmpty());
	}
}
