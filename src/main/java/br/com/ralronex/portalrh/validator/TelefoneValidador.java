/*
 * JSF validator registered as telefoneValidador. It rejects phone numbers with fewer than ten
 * characters once spaces, parentheses and hyphens are removed, and empty input passes.
 */
package br.com.ralronex.portalrh.validator;

import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.util.string.EloStringUtils;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.FacesValidator;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

@FacesValidator(value = "telefoneValidador")
public class TelefoneValidador implements Validator {

	private static final String ID_MESSAGE_DEFAULT = "validacao";

	private static final String MENSAGEM_VALIDACAO = "O n\u00famero informado do Telefone n\u00e3o \u00e9 V\u00e1lido!";

	private static final Integer TELEFONE_LENGTH = 10;

	/**
	 * This field is static, so setIdMessage on any instance changes the message target for every
	 * validator.
	 */
	static String idMessage = ID_MESSAGE_DEFAULT;

	public void setIdMessage(String idMessage) {
		TelefoneValidador.idMessage = idMessage;
	}

	@Override
	public void validate(FacesContext context, UIComponent component,
			Object value) {
		final String telValue = (String) value;
		if (!validarTelefone(telValue)) {
			final FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, MENSAGEM_VALIDACAO , "");
			throw new ValidatorException(message);
		}
	}

	public static boolean validarTelefone(String telValue) {
		// Remove espacos, parenteses e hifens antes de verificar o tamanho
		telValue = telValue.replaceAll("[\\s()-]", "");
		if (!(EloStringUtils.isEmpty(telValue)) && telValue.length() < TELEFONE_LENGTH) {
			// The error is queued under idMessage here, and validate then throws its own
			// ValidatorException with the same summary.
			ShowMessage.addErrorMessage(idMessage, MENSAGEM_VALIDACAO);
			return false;
		}
		return true;
	}

}
