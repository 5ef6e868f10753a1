/*
 * Drives the recadastro controller end to end against the Spring context and the example database,
 * logged in as matrícula 101. Each test edits the form that iniciar loaded and then checks both
 * the controller's outcome and the rows written. preparar and encerrar both call
 * desfazerRecadastros, so each test starts and ends with no recadastro and no portal requisitions
 * for that matrícula. They also leave the requisition-type parameter at "0" and only the first two
 * documents of person 1001. The controller is created through c.controlador after login, and
 * iniciar must run before any getter is read.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import javax.faces.model.SelectItem;

import org.apache.commons.io.IOUtils;

import br.com.ralronex.folha.domain.RecadastroPessoaBancoEntity;
import br.com.ralronex.folha.domain.RecadastroRhPessoaDependenteEntity;
import br.com.ralronex.portalrh.facade.FacadeContaBancaria;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.portalrh.facade.FacadeGrauParentesco;
import br.com.ralronex.report.Parameter;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.service.SrvRelatorios;

/**
 * O recadastramento da servidora do exemplo (matrícula 101): o formulário traz os dados dela e os dois
 * dependentes do exemplo; salvo, o comprovante sai do relatório do portal e a declaração de dependentes do DataSnap.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class RecadastroTest {

	/**
	 * Login context whose jdbc, mensagens and resposta the tests read after controller calls; it
	 * is recreated for each test and released in encerrar.
	 */
	private ContextoLogin c;

	/**
	 * Created only after the login succeeds; its form stays empty until iniciar runs.
	 */
	private RecadastroController recadastro;

	@Before
	public void preparar() throws Throwable {
		c = new ContextoLogin();
		// Clearing before login as well as after keeps the starting data the same even if an
		// earlier test aborted before encerrar.
		desfazerRecadastros();
		// Any login outcome other than the main page fails here, not in a later controller call.
		assertEquals("toPrincipal", c.entrar("101", "portal123"));
		recadastro = c.controlador(new RecadastroController());
		recadastro.iniciar();
	}

	@After
	public void encerrar() {
		// Undoes the saves of the test, including the requisition and documents created by
		// salvarEnviar, before the context is released.
		desfazerRecadastros();
		c.release();
	}

	private void desfazerRecadastros() {
		// CASCADE also truncates tables holding foreign keys to these. The first test counts
		// dependent rows with no filter, so leftovers would break its count of 3.
		c.jdbc.update("TRUNCATE rhrecadastro, rhrecadastrorhpessoa, rhrecadastropessoa, rhrecadastroenvio CASCADE");
		// Subquery for the requisitions of entity 1 and matrícula 101, used by the two deletes
		// below.
		String daMaria = "(SELECT requisicaoportalrh FROM rhrequisicaoportalrh WHERE entidade = ? AND matricula = ?)";
		// Files and tramites go before the requisitions they point at. The arguments are the outer
		// entidade 1, then entidade 1 and matrícula 101 for the subquery.
		c.jdbc.update("DELETE FROM rhrequisicaoportalrharquivo WHERE entidade = ? AND requisicaoportalrh IN " + daMaria, 1L, 1L, 101L);
		c.jdbc.update("DELETE FROM rhrequisicaoportalrhtramite WHERE entidade = ? AND requisicaoportalrh IN " + daMaria, 1L, 1L, 101L);
		c.jdbc.update("DELETE FROM rhrequisicaoportalrh WHERE entidade = ? AND matricula = ?", 1L, 101L);
		// Back to "0"; the second test switches it to a requisition type so that sending opens a
		// requisition.
		requisicaoDoRecadastramento("0");
		// Keeps documents 1 and 2 of person 1001 and removes any attached by enviarArquivo during
		// a test.
		c.jdbc.update("DELETE FROM pessoadocumento WHERE pessoa = 1001 AND sequencia > 2");
	}

	/**
	 * Sets, for entity 1, which requisition type a sent recadastro opens.
	 */
	private void requisicaoDoRecadastramento(String tipoRequisicao) {
		c.jdbc.update("UPDATE rhparametroportalrh SET valor = ? WHERE entidade = ? AND parametro = ?", tipoRequisicao, 1L,
				"COD_REQUISICAO_RECADASTRAMENTO");
	}

	/**
	 * Fills the dependent that inserirDependente prepares, with today's birth date, IRRF "S" and
	 * the kinship loaded by id. The dependent joins the list only when the caller then runs
	 * adicionarDependente.
	 */
	private RecadastroRhPessoaDependenteEntity dependente(String nome, String cpf, long parentesco) throws Exception {
		recadastro.inserirDependente();
		RecadastroRhPessoaDependenteEntity dependente = recadastro.getDependente();
		dependente.setNome(nome);
		dependente.setCpf(cpf);
		dependente.setDataNascimento(new Date());
		dependente.setGrauParentesco(SpringContext.getBean(FacadeGrauParentesco.class).carregaGrauParentescoPorId(parentesco));
		dependente.setIrrf("S");
		return dependente;
	}

	@Test
	public void recadastraComNovoDependenteEImprimeComprovanteEDeclaracao() throws Exception {
		assertEquals("Maria Exemplo da Silva", recadastro.getRecadastro().getRecadastroRhPessoa().getRecadastroPessoa().getNome());
		assertEquals("Curitiba", recadastro.getRecadastro().getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().getCidade().getDescricao());
		// NOME is shown but locked, while ENDERECO can be changed.
		assertTrue(recadastro.exibirCampo("NOME") && !recadastro.alterarCampo("NOME") && recadastro.alterarCampo("ENDERECO"));
		assertEquals(Arrays.asList("Pedro Exemplo da Silva", "Lucas Exemplo da Silva"), recadastro.getRecadastro().getRecadastroRhPessoa()
				.getDependentes().stream().map(RecadastroRhPessoaDependenteEntity::getNome).collect(Collectors.toList()));

		dependente("Clara Exemplo da Silva", "16001600180", 1602);
		recadastro.adicionarDependente();
		// With the two loaded dependents, the one added by adicionarDependente becomes the third
		// entry and carries number 1603.
		assertEquals(Long.valueOf(1603), recadastro.getRecadastro().getRecadastroRhPessoa().getDependentes().get(2).getDependente());
		recadastro.getRecadastro().getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().setNumero("1616");
		RecadastroPessoaBancoEntity conta = recadastro.getRecadastro().getRecadastroRhPessoa().getRecadastroPessoa().getBanco();
		// The bank is set first because getAgencias depends on it; the agencies are read only
		// afterwards.
		conta.setBanco(SpringContext.getBean(FacadeContaBancaria.class).carregarBancos("Caixa Exemplo").get(0));
		// The first option has an empty label, so the bank's single agency is at index 1.
		assertEquals(Arrays.asList("", "1602"), recadastro.getAgencias().stream().map(SelectItem::getLabel).collect(Collectors.toList()));
		conta.setAgencia((AgenciaEntity) recadastro.getAgencias().get(1).getValue());
		conta.setConta("16016-0");
		conta.setTipoConta("1");

		// Success returns "recadastro"; a refused save returns an empty string and leaves
		// messages, as the second test shows.
		assertEquals("recadastro", recadastro.salvar());
		assertTrue(c.mensagens.toString(), c.mensagens.isEmpty());
		// Three rows: the two loaded dependents plus the one added.
		assertEquals(Integer.valueOf(3), c.jdbc.queryForObject("SELECT count(*) FROM rhrecadastrorhpessoadependente", Integer.class));
		assertEquals("1616", c.jdbc.queryForObject("SELECT numero FROM rhrecadastroenderecopessoa", String.class));
		// Agency and account are concatenated so one query checks both.
		assertEquals("1602 16016-0", c.jdbc.queryForObject("SELECT agencia || ' ' || conta FROM rhrecadastropessoabanco", String.class));

		// salvarImprimir writes the comprovante into the mock response; a valid PDF starts with
		// the %PDF signature.
		recadastro.salvarImprimir();
		assertTrue(c.mensagens.toString(), c.mensagens.isEmpty());
		assertEquals("application/pdf", c.resposta.getContentType());
		String comprovante = c.resposta.getContentAsString();
		assertTrue(comprovante.startsWith("%PDF"));

		assertTrue(recadastro.renderizaBotaoImprimirDadosDependentes());
		// The first PDF left the response committed and filled. Uncommitting and resetting it lets
		// the declaration write its own content type and body.
		c.resposta.setCommitted(false);
		c.resposta.reset();
		recadastro.imprimirDeclaracaoDependentesRecadastro();
		assertEquals("application/pdf", c.resposta.getContentType());
		assertTrue(c.resposta.getContentAsString().startsWith("%PDF"));
	}

	@Test
	public void camposObrigatoriosDependenteRepetidoEDocumentoExigido() throws Exception {
		// The original CEP is kept so it can be restored before the final sending.
		String cep = recadastro.getRecadastro().getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().getCep();
		recadastro.getRecadastro().getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().setCep("");
		// An empty outcome means the save was refused, with the required CEP as the only message.
		assertEquals("", recadastro.salvar());
		assertEquals(Arrays.asList("O campo Cep do endereço é obrigatório."), c.mensagens);

		// The CPF is given with punctuation; adicionarDependente still rejects it as already
		// present.
		dependente("Outro Pedro", "160.160.160-39", 1602);
		recadastro.adicionarDependente();
		// mensagens accumulates across calls, so this is the second message after the CEP one.
		assertEquals("Já existe um dependente com este CPF.", c.mensagens.get(1));
		assertEquals(2, recadastro.getRecadastro().getRecadastroRhPessoa().getDependentes().size());

		// Loads the mandatory document types that salvarEnviar checks.
		recadastro.carregarTiposDocumento();
		assertEquals(Arrays.asList("Certidão de Casamento", "Comprovante de Endereço"), recadastro.getTiposDocumentoObrigatorios().stream()
				.map(t -> t.getDescricao()).sorted().collect(Collectors.toList()));
		// Sending is refused while a mandatory type has no attachment, and the recadastro stays
		// unsent.
		assertEquals("", recadastro.salvarEnviar());
		assertEquals("É necessário anexar pelo menos um documento para cada Tipo de Documento obrigatório.", c.mensagens.get(2));
		assertFalse(recadastro.getRecadastro().isRecadastroEnviado());

		// com COD_REQUISICAO_RECADASTRAMENTO num tipo de requisição, o envio abre a requisição com o comprovante,
		// que Maria baixa nos detalhes
		requisicaoDoRecadastramento("1010");
		// The type is selected before each file is created and sent, so every mandatory type gets
		// one PDF under its own type.
		for (AiseTipoDocumentoEntity tipo : recadastro.getTiposDocumentoObrigatorios()) {
			recadastro.setTipoDocumentoSelecionado(tipo);
			recadastro.criarPessoaDocumento(DocumentosTest.arquivo(tipo.getDescricao() + ".pdf"));
			recadastro.enviarArquivo();
		}
		// The CEP is restored and the account type set so validation passes and the sending goes
		// through.
		recadastro.getRecadastro().getRecadastroRhPessoa().getRecadastroPessoa().getEndereco().setCep(cep);
		recadastro.getRecadastro().getRecadastroRhPessoa().getRecadastroPessoa().getBanco().setTipoConta("1");
		assertEquals(c.mensagens.toString(), "recadastro", recadastro.salvarEnviar());
		// A flow controller for the same login lists the requisition just opened first in its
		// history.
		RequisicaoController rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		assertEquals("toDetalhesRequisicao", rc.visualizarDetalhes(rc.getHistoricoRequisicoes().get(0)));
		EloArquivoEntity comprovante = rc.getTramites().get(0).getArquivos().get(0).getEloArquivo();
		assertEquals("Recadastro - 101.pdf", comprovante.getNome());
		// The attachment holds exactly the bytes of the report kept on the recadastro.
		assertArrayEquals(recadastro.getRecadastro().getRelatorio(), IOUtils.toByteArray(rc.gerarStreamContent(comprovante).getStream()));
	}

	@Test
	public void umRelatorioQueFalhaNaoDevolveOAnterior() throws Exception {
		// o srvRecadastro guarda um só SrvRelatorios para os comprovantes de todos os servidores
		SrvRelatorios relatorios = SpringContext.getBean(SrvRelatorios.class);
		// Generates a report for another servant first, on the shared SrvRelatorios. The following
		// call for a missing report must then return null instead of these earlier bytes.
		assertTrue(new String(relatorios.imprimeRelatorio("mensagemRetorno.jasper", null, null,
				Collections.singletonMap("mensagem", new Parameter("Comprovante de outro servidor")))).startsWith("%PDF"));
		assertNull(relatorios.imprimeRelatorio("RelatorioInexistente.jasper", null, null, null));
	}
}
