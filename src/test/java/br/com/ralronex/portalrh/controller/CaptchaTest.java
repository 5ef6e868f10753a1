/*
 * Tests the captcha image endpoint and the captcha check made at login, against the Spring context
 * loaded from applicationContext.xml. Each test builds a ContextoLogin, asks the CaptchaController
 * bean for an image through pedirImagem, then calls LoginController.validarCampoCaptcha and
 * compares the first ValidacaoException message. The expected code is read by reflection from the
 * private desafios map of the CaptchaUtil bean, keyed by the controller's current captcha id.
 * release runs in a finally block so it happens even when an assertion fails.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.util.ReflectionTestUtils;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.util.captcha.CaptchaUtil;

/**
 * A imagem de /captcha/{id}.jpg e a sua conferência no login (appwebconf do exemplo fora do modo
 * de desenvolvimento).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class CaptchaTest {

	/**
	 * A wrong code is refused once as invalid. The same check repeated then asks for a refresh, so
	 * a challenge is used up by one check. A new image followed by the right code passes.
	 */
	@Test
	public void imagemEConferenciaDoCaptcha() throws Throwable {
		ContextoLogin c = new ContextoLogin();
		try {
			CaptchaController captcha = SpringContext.getBean(CaptchaController.class);
			MockHttpServletResponse imagem = pedirImagem(captcha);
			assertEquals("image/jpeg", imagem.getContentType());
			// ImageIO.read returns null when no installed reader recognises the bytes, so this
			// checks that the body decodes as an image and not only that the header says JPEG.
			assertNotNull(ImageIO.read(new ByteArrayInputStream(imagem.getContentAsByteArray())));

			// o código vale uma só conferência, certa ou errada
			c.login.setCaptchaCodigo("1");
			recusado(c.login, "Código inválido! Atualize a imagem e tente novamente!");
			// No new image was requested between the two checks, so this second message shows that
			// the first, failed check already consumed the code.
			recusado(c.login, "Atualize o Código de Verificação!");

			// A new challenge is needed here because the previous one was consumed by the two
			// refused checks.
			pedirImagem(captcha);
			@SuppressWarnings("unchecked")
			Map<String, String> desafios = (Map<String, String>) ReflectionTestUtils.getField(SpringContext.getBean(CaptchaUtil.class), "desafios");
			// The stored challenge is lower-cased before it is submitted, so the check must accept
			// the code without regard to case; the test passes if no exception is thrown.
			c.login.setCaptchaCodigo(desafios.get(captcha.getCaptchaId()).toLowerCase());
			c.login.validarCampoCaptcha();
		} finally {
			c.release();
		}
	}

	/** O login técnico também passa pelo código de verificação. */
	@Test
	public void loginTecnicoConfereOCodigo() throws Throwable {
		ContextoLogin c = new ContextoLogin();
		try {
			pedirImagem(SpringContext.getBean(CaptchaController.class));
			// The login is set to TECNICO before the check, and the wrong code is still refused
			// with the same message.
			c.login.setLoginAcesso("TECNICO");
			c.login.setCaptchaCodigo("1");
			recusado(c.login, "Código inválido! Atualize a imagem e tente novamente!");
		} finally {
			c.release();
		}
	}

	@Test
	public void duasSessoesSeguidasRecebemCadaUmaASuaImagem() throws Throwable {
		ContextoLogin c = new ContextoLogin();
		try {
			CaptchaController captcha = SpringContext.getBean(CaptchaController.class);
			pedirImagem(captcha);
			// logo depois, o login de outra sessão pede a imagem do seu id
			MockHttpServletResponse outra = new MockHttpServletResponse();
			// A fresh random id, never issued by this controller, still receives a JPEG straight
			// after the request above.
			captcha.captcha(UUID.randomUUID().toString(), outra);
			assertEquals("image/jpeg", outra.getContentType());
		} finally {
			c.release();
		}
	}

	/**
	 * Uses the controller's own current captcha id, so the challenge it stores matches the one
	 * that the login check reads afterwards.
	 */
	private MockHttpServletResponse pedirImagem(CaptchaController captcha) throws Exception {
		Thread.sleep(900); // o controlador serve uma imagem a cada 800 ms
		MockHttpServletResponse resposta = new MockHttpServletResponse();
		captcha.captcha(captcha.getCaptchaId(), resposta);
		return resposta;
	}

	/**
	 * fail() throws an AssertionError, which the ValidacaoException catch does not trap, so a
	 * validation that passes makes the test fail. Only the first message in the list is compared.
	 */
	private void recusado(LoginController login, String mensagem) throws Exception {
		try {
			login.validarCampoCaptcha();
			fail();
		} catch (ValidacaoException e) {
			assertEquals(mensagem, e.getMensagens().get(0));
		}
	}
}
