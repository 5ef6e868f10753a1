/*
 * Converts phone-type entities to their numeric id for JSF components and back. getAsString writes
 * getIdTipoTelefone as text, and getAsObject parses that id and loads the entity through the
 * FacadeTipoTelefone bean taken from SpringContext.
 */
package br.com.ralronex.portalrh.converter;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.facade.FacadeTipoTelefone;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.TipoTelefoneEntity;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@FacesConverter("tipoTelefoneConverter")
public class TipoTelefoneConverter implements Converter {

	private static final Logger LOGGER = LoggerFactory.getLogger(TipoTelefoneConverter.class);

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		if ((value == null) || (value.trim().isEmpty())) {
			return null;
		}
		// Only BaseException is caught: text that is not a plain number, such as "12a", or " 5"
		// with its leading space that passes the blank check, makes Long.parseLong throw
		// NumberFormatException out of this method.
		try {
			// The value is the id written by getAsString.
			long id = Long.parseLong(value);
			TipoTelefoneEntity tipoTelefone = (SpringContext
					.getBean(FacadeTipoTelefone.class).carregaTipoTelefonePorId(id));

			return tipoTelefone;
		} catch (BaseException e) {
			// Lookup errors are logged and become null.
			LOGGER.error(e.getMessage(), e);
			return null;
		}
	}

	public String getAsString(FacesContext context, UIComponent component, Object value) {

		if ((value == null) || (value.equals(""))) {
			return "";
		}
		
		TipoTelefoneEntity tipoTelefone = (TipoTelefoneEntity) value;

		return tipoTelefone.getIdTipoTelefone().toString();
	}

}
