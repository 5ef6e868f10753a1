/*
 * Before each test, writes a minimal chain of rows: a person with the CNPJ, a general and a
 * mobiliary register 9901 of type 2 with two current situations, an entity, exercise 2099 and
 * collection guide, and one debit 9901 that refers to them. Each test then takes a repository bean
 * from the Spring context and checks that the lookup by CNPJ returns exactly that register or
 * debit.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.transaction.annotation.Transactional;

import br.com.ralronex.domain.Page;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.CadastroMobiliarioEntity;
import br.com.ralronex.tributacao.domain.aise.DebitoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroMobiliario;
import br.com.ralronex.tributacao.repository.aise.RepositoryDebito;

/**
 * Consultas dos DAOs do tributário sobre um cadastro mobiliário (9901, tipo 2) com um débito, gravados
 * na transação de cada teste, que é desfeita ao final.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
@Transactional
public class ConsultasAiseTest {

	/**
	 * Both lookups filter by this document number, so the expected counts of one hold only while
	 * no other person in the database carries it.
	 */
	private static final String CNPJ = "11222333000181";

	@Before
	public void gravarCadastro() {
		// Plain SQL over the context's DataSource writes the fixture directly, without going
		// through the repositories under test.
		JdbcTemplate jdbc = new JdbcTemplate(SpringContext.getBean(DataSource.class));
		jdbc.update("INSERT INTO pessoa (pessoa, cnpj_cpf, nome, inativo) VALUES (9901, ?, 'Comércio Exemplo', 'N')", CNPJ);
		jdbc.update("INSERT INTO tribcadastrogeral (cadastrogeral, tipocadastro, pessoa, exclusaologica) VALUES (9901, 2, 9901, 'N')");
		jdbc.update("INSERT INTO tribpessoamobiliario (pessoamobiliario) VALUES (9901)");
		jdbc.update("INSERT INTO tribcadastromobiliario (cadastrogeral, tipocadastro, pessoamobiliario) VALUES (9901, 2, 9901)");
		// Two situations are linked to the same register and both are marked current ('S'), so a
		// join on situations matches register 9901 twice.
		jdbc.update("INSERT INTO tribsituacaomobiliario (situacaomobiliario) VALUES (9901), (9902)");
		jdbc.update("INSERT INTO tribmobiliariosituacao (cadastrogeral, tipocadastro, sequencia, situacaomobiliario, atual)"
				+ " VALUES (9901, 2, 1, 9901, 'S'), (9901, 2, 2, 9902, 'S')");
		jdbc.update("INSERT INTO entidade (entidade) VALUES (9901)");
		jdbc.update("INSERT INTO tribexercicio (exercicio) VALUES (2099)");
		jdbc.update("INSERT INTO tribentidadetributacao (entidade, exercicio) VALUES (9901, 2099)");
		// Entity 9901, exercise 2099 and guide 1 supply the keys that the debit row below refers
		// to.
		jdbc.update("INSERT INTO tribguiarecolhimento (entidade, exercicio, guiarecolhimento) VALUES (9901, 2099, 1)");
		jdbc.update("INSERT INTO tribdebito (cadastrogeral, tipocadastro, entidade, exercicio, guiarecolhimento, subdivida, iddebito)"
				+ " VALUES (9901, 2, 9901, 2099, 1, 0, 9901)");
	}

	@Test
	public void cadastrosPorSituacaoTipoPessoaVemComoEntidadesUmaVezCada() {
		// Passing both situation codes lets both situation rows match, and expecting a single
		// entity checks that the double match does not produce two entries.
		List<CadastroMobiliarioEntity> cadastros = SpringContext.getBean(RepositoryCadastroMobiliario.class)
				.carregarCadastrosPorSituacaoTipoPessoa(CNPJ, new String[] { "9901", "9902" }, new String[] { "9901" });
		assertEquals(1, cadastros.size());
		assertEquals(Long.valueOf(9901), cadastros.get(0).getId().getCodigo());
	}

	@Test
	public void debitoPaginadoSemTipoCadastro() {
		RepositoryDebito debitos = SpringContext.getBean(RepositoryDebito.class);
		// The debit has tipocadastro 2, yet null and 0 must both find it with a total of 1, so
		// either value has to act as no filter on the register type.
		for (Long tipoCadastro : new Long[] { null, 0L }) {
			Page<DebitoEntity> pagina = debitos.carregaListaDebitoPaginado(null, null, null, null, CNPJ, null, tipoCadastro, null, null, null, null, 0, 10);
			assertEquals(Long.valueOf(1), pagina.getTotal());
			assertEquals(Long.valueOf(9901), pagina.getData().get(0).getIdDebito());
		}
	}
}
