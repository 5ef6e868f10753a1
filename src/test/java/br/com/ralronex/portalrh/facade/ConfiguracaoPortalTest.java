package br.com.ralronex.portalrh.facade;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.portalrh.command.CommandEnviarEmail;
import br.com.ralronex.spring.SpringContext;

/**
 * Loads the portal's real Spring configuration (against the local PostgreSQL of bin/db) and checks
 * that a facade hands out a new prototype command on each call.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class ConfiguracaoPortalTest {

	@Test
	public void facadeEntregaUmComandoNovoACadaChamada() {
		FacadeEnviarEmail facade = SpringContext.getBean(FacadeEnviarEmail.class);
		CommandEnviarEmail primeiro = facade.getCommandEnviarEmail();
		CommandEnviarEmail segundo = facade.getCommandEnviarEmail();
		assertNotSame(primeiro, segundo);
	}
}
