/*
 * Converts city entities to and from their numeric id, loading the entity by id through the
 * FacadeCidade bean taken from the Spring context.
 */
package br.com.ralronex.portalrh.converter;

import br.com.ralronex.portalrh.facade.FacadeCidade;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.util.string.EloStringUtils;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@FacesConverter("cidadeConverter")
public class CidadeConverter implements Converter {

	private static final Logger LOGGER = LoggerFactory.getLogger(CidadeConverter.class);

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		// Starts as a new empty entity, so a null or empty submitted value returns this blank
		// object rather than null.
		CidadeEntity cidade = new CidadeEntity();
		try {
			if (!EloStringUtils.isEmpty(value)) {
				long id = Long.parseLong(value);
				cidade = (SpringContext.getBean(FacadeCidade.class).buscaCidadePorId(id));
			}
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			return null;
		}
		return cidade;
	}

	public String getAsString(FacesContext context, UIComponent component, Object value) {
		if ((value == null) || (value.equals(""))) {
			return "";
		}
		CidadeEntity cidade = (CidadeEntity) value;
		return cidade.getId().toString();
	}

}
