package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFeriasEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFormacoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFuncaoGratificadaEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

/**
 * A vida funcional de Bruno (1103) com o bloco da vida funcional do exemplo: o histórico das tabelas
 * v_vidafuncional_* e os períodos de férias em aberto do DataSnap (o stand-in tem de estar no ar, como o .ci/run o põe).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class VidaFuncionalTest {

	@Autowired
	private AuthenticationProviderAise autenticacao;
	private ContextoLogin c;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
	}

	@After
	public void encerrar() {
		c.jdbc.update("UPDATE rhparametrorecadastro SET consulta = 'S' WHERE id IN (1101, 1102)");
		c.release();
	}

	@Test
	public void servidorVeASuaVidaFuncional() throws Throwable {
		c.entrar("1103", "portal123");
		ConsultaFeriasLicencaController vida = c.controlador(new ConsultaFeriasLicencaController());
		vida.iniciar();
		assertEquals(Arrays.asList(), c.mensagens);
		assertEquals("Bruno Exemplo Costa", vida.getDadosAtuais().getNome());
		assertEquals("11.01", vida.getDadosAtuais().getLotacao());
		// os períodos em aberto do DataSnap à frente, com o saldo como dias de direito; depois o histórico
		List<VidaFuncionalFeriasEntity> ferias = vida.getVidaFuncionalFerias();
		assertTrue(vida.isExibirFerias());
		assertFalse(vida.isPossuiErroDataSnap());
		assertTrue(ferias.size() > 1);
		assertNull(ferias.get(0).getMovimentacao());
		assertEquals(Long.valueOf(1101), ferias.get(ferias.size() - 1).getMovimentacao());
		assertEquals(1, vida.getVidaFuncionalLicencaPremio().size());
		assertTrue(vida.isExibirAdicionais());
		assertEquals("Encarregado de Setor", vida.getFuncaoGratificada().getFuncao());
		// formações de nível acima de 2, cursos dos demais; funções (F) e designações (D) separadas
		assertEquals(Arrays.asList("Administração", "Gestão Pública"), cursos(vida.getFormacoes()));
		assertEquals(Arrays.asList("Excel avançado", "Redação oficial"), cursos(vida.getCursosComplementares()));
		assertEquals(Arrays.asList("Auxiliar de Chefia", "Encarregado de Setor"), funcoes(vida.getFuncoesGratificadas()));
		assertEquals(Arrays.asList("Fiscal de Contrato", "Pregoeiro"), funcoes(vida.getDesignas()));
		assertEquals(2, vida.getComissoes().size());
		assertEquals(2, vida.getLotacoes().size());
		assertEquals(2, vida.getLicencaTratamentoSaude().size());
		assertEquals(2, vida.getLicencaAfastamentoOutras().size());
		assertEquals(2, vida.getMovimentacoesComissionados().size());
	}

	/** A chefia abre a vida funcional de um subordinado; sem os parâmetros de consulta as abas de férias e adicionais somem. */
	@Test
	public void outraTelaAbreAVidaFuncionalDoServidorConformeOsParametros() throws Throwable {
		c.entrar("1103", "portal123");
		RhFuncionarioEntity bruno = ((RhFuncionarioWebEntity) autenticacao.getUsuarioLogado()).getRhFuncionario();
		c.entrar("1102", "portal123");
		c.jdbc.update("UPDATE rhparametrorecadastro SET consulta = 'N' WHERE id IN (1101, 1102)");
		ConsultaFeriasLicencaController vida = c.controlador(new ConsultaFeriasLicencaController());
		vida.iniciarComFuncionario(bruno);
		assertEquals("Bruno Exemplo Costa", vida.getDadosAtuais().getNome());
		assertFalse(vida.isExibirFerias());
		assertFalse(vida.isExibirAdicionais());
		assertTrue(vida.isExibirLicencaPremio());
		assertTrue(c.scripts().contains("PF('statusDialog').hide()"));
	}

	private static List<String> cursos(List<VidaFuncionalFormacoesEntity> formacoes) {
		return formacoes.stream().map(VidaFuncionalFormacoesEntity::getCurso).sorted().collect(Collectors.toList());
	}

	private static List<String> funcoes(List<VidaFuncionalFuncaoGratificadaEntity> funcoes) {
		return funcoes.stream().map(VidaFuncionalFuncaoGratificadaEntity::getFuncao).sorted().collect(Collectors.toList());
	}
}
