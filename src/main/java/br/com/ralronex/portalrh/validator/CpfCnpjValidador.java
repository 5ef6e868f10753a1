/*
 * JSF validator registered as cpfCnpjValidador. It rejects a non-empty CPF or CNPJ when the
 * service built around the Caelum provider reports it invalid, or when it is the all-zero CNPJ.
 * The provider and service are created lazily and rebound before each validation.
 */
package br.com.ralronex.portalrh.validator;

import br.com.ralronex.util.service.impl.SrvValidarCnpjCpfImpl;
import br.com.ralronex.util.service.providers.ValidarCnpjCpfProvider;
import br.com.ralronex.util.service.providers.impl.ValidarCnpjCpfCaelumProvider;
import br.com.ralronex.util.string.EloStringUtils;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.FacesValidator;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

@FacesValidator(value = "cpfCnpjValidador")
public class CpfCnpjValidador implements Validator {

    public static final String ID_MESSAGE_DEFAULT = "validacao";

    ValidarCnpjCpfProvider v;

    SrvValidarCnpjCpfImpl srv;

    String idMessage = ID_MESSAGE_DEFAULT;

    public CpfCnpjValidador() {
        iniciarAtributos();
    }

    public void setIdMessage(String idMessage) {
        this.idMessage = idMessage;
    }

    @Override
    public void validate(FacesContext context, UIComponent component, Object value) {
        iniciarAtributos();
        // Null or empty input passes without checks, while a non-String value fails at the cast.
        if (!EloStringUtils.isEmpty((String) value)) {
            if (!srv.validarCnpjCpf((String) value) || isCnpjZero((String)value)) {
                FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, "", "CPF/ CNPJ Inv\u00e1lido");
                FacesContext.getCurrentInstance().addMessage(component.getId(), message);
                // The same error is queued twice, under the component's id and under idMessage,
                // before the exception is thrown.
                FacesContext.getCurrentInstance().addMessage(idMessage, message);
                throw new ValidatorException(message);
            }
        }
    }

    public void iniciarAtributos() {
        // Rebuilds both only when either is missing, and only then resets idMessage, so a custom
        // id survives until limpaAtributos clears everything.
        if ((v == null) || (srv == null)) {
            v = new ValidarCnpjCpfCaelumProvider();
            srv = new SrvValidarCnpjCpfImpl();
            idMessage = ID_MESSAGE_DEFAULT;
        }
        srv.setProvider(v);
    }

    public void limpaAtributos() {
        v = null;
        srv = null;
        idMessage = ID_MESSAGE_DEFAULT;
    }

  public boolean isCnpjZero(String cnpj) {
    // Matches only the unformatted fourteen-zero string.
    if (cnpj.equals("00000000000000")) {
      return true;
    }
    return false;
  }
}
