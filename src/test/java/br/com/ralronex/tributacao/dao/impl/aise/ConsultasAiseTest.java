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

import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.CadastroMobiliarioEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroMobiliario;

/**
 * Consultas dos DAOs do tributário sobre um cadastro mobiliário (9901, tipo 2), gravado na transação
 * de cada teste, que é desfeita ao final.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
@Transactional
public class ConsultasAiseTest {

	private static final String CNPJ = "11222333000181";

	@Before
	public void gravarCadastro() {
		JdbcTemplate jdbc = new JdbcTemplate(SpringContext.getBean(DataSource.class));
		jdbc.update("INSERT INTO pessoa (pessoa, cnpj_cpf, nome, inativo) VALUES (9901, ?, 'Comércio Exemplo', 'N')", CNPJ);
		jdbc.update("INSERT INTO tribcadastrogeral (cadastrogeral, tipocadastro, pessoa, exclusaologica) VALUES (9901, 2, 9901, 'N')");
		jdbc.update("INSERT INTO tribpessoamobiliario (pessoamobiliario) VALUES (9901)");
		jdbc.update("INSERT INTO tribcadastromobiliario (cadastrogeral, tipocadastro, pessoamobiliario) VALUES (9901, 2, 9901)");
		jdbc.update("INSERT INTO tribsituacaomobiliario (situacaomobiliario) VALUES (9901), (9902)");
		jdbc.update("INSERT INTO tribmobiliariosituacao (cadastrogeral, tipocadastro, sequencia, situacaomobiliario, atual)"
				+ " VALUES (9901, 2, 1, 9901, 'S'), (9901, 2, 2, 9902, 'S')");
	}

	@Test
	public void cadastrosPorSituacaoTipoPessoaVemComoEntidadesUmaVezCada() {
		List<CadastroMobiliarioEntity> cadastros = SpringContext.getBean(RepositoryCadastroMobiliario.class)
				.carregarCadastrosPorSituacaoTipoPessoa(CNPJ, new String[] { "9901", "9902" }, new String[] { "9901" });
		assertEquals(1, cadastros.size());
		assertEquals(Long.valueOf(9901), cadastros.get(0).getId().getCodigo());
	}

}
