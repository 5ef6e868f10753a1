package br.com.ralronex.util.captcha;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.octo.captcha.component.image.backgroundgenerator.GradientBackgroundGenerator;
import com.octo.captcha.component.image.fontgenerator.RandomFontGenerator;
import com.octo.captcha.component.image.textpaster.RandomTextPaster;
import com.octo.captcha.component.image.wordtoimage.ComposedWordToImage;
import com.octo.captcha.component.image.wordtoimage.WordToImage;
import com.octo.captcha.component.word.wordgenerator.RandomWordGenerator;
import com.octo.captcha.component.word.wordgenerator.WordGenerator;
import com.octo.captcha.service.CaptchaServiceException;

/**
 * Gera e valida o código de verificação por id, com os componentes de imagem do JCaptcha. Cada id
 * guarda um desafio: gerar uma nova imagem substitui o anterior, e a validação o consome, certa
 * ou errada. (O serviço e o ImageCaptcha do JCaptcha 1.0 dependem do codec JPEG com.sun, que não
 * existe nas JVMs atuais; por isso os desafios são guardados aqui.)
 */
public class CaptchaUtil {

	private static final Log logger = LogFactory.getLog(CaptchaUtil.class);

	private static final String CARACTERES = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
	private static final int TAMANHO_MINIMO = 5;
	private static final int TAMANHO_MAXIMO = 6;
	private static final int LARGURA = 200;
	private static final int ALTURA = 70;

	private final WordGenerator wordGenerator = new RandomWordGenerator(CARACTERES);

	private final WordToImage wordToImage = new ComposedWordToImage(
			new RandomFontGenerator(30, 36),
			new GradientBackgroundGenerator(LARGURA, ALTURA, Color.WHITE, Color.LIGHT_GRAY),
			new RandomTextPaster(TAMANHO_MINIMO, TAMANHO_MAXIMO, Color.DARK_GRAY));

	private final Map<String, String> desafios = new ConcurrentHashMap<>();

	/**
	 * Gera um novo desafio para o id e escreve a imagem JPEG na resposta.
	 */
	public void sendImgCaptcha(final String id, final HttpServletResponse response) {
		final int tamanho = TAMANHO_MINIMO + (int) (Math.random() * (TAMANHO_MAXIMO - TAMANHO_MINIMO + 1));
		final String palavra = wordGenerator.getWord(tamanho);
		final BufferedImage desafio = wordToImage.getImage(palavra);
		desafios.put(id, palavra);

		// JPEG não tem canal alfa.
		final BufferedImage imagem = new BufferedImage(desafio.getWidth(), desafio.getHeight(), BufferedImage.TYPE_INT_RGB);
		imagem.getGraphics().drawImage(desafio, 0, 0, null);

		response.setHeader("Cache-Control", "no-store");
		response.setHeader("Pragma", "no-cache");
		response.setDateHeader("Expires", 0);
		response.setContentType("image/jpeg");
		try {
			final OutputStream out = response.getOutputStream();
			ImageIO.write(imagem, "jpg", out);
			out.flush();
		} catch (IOException e) {
			logger.error("Erro ao enviar a imagem do captcha", e);
		}
	}

	/**
	 * True quando a resposta (sem diferenciar maiúsculas) confere com o último desafio gerado para o
	 * id. Lança CaptchaServiceException quando não há desafio para o id.
	 */
	public boolean validateCaptchaForId(final String id, final String resposta) {
		final String palavra = id == null ? null : desafios.remove(id);
		if (palavra == null) {
			throw new CaptchaServiceException("Captcha inexistente ou já validado para o id " + id);
		}
		return resposta != null && palavra.equalsIgnoreCase(resposta.trim());
	}

}
