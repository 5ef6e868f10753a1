/*
 * Converts education-level entities to and from their id, loading each one on submit through the
 * FacadeGrauInstrucao bean from the Spring context.
 */
package br.com.ralronex.portalrh.converter;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.facade.FacadeGrauInstrucao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@FacesConverter("grauInstrucaoConverter")
public class GrauInstrucaoConverter implements Converter {

	private static final Logger LOGGER = LoggerFactory.getLogger(GrauInstrucaoConverter.class);

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		// Blank or whitespace-only input means no selection; the trim here only tests for
		// emptiness, and the untrimmed value is what gets parsed below.
		if ((value == null) || (value.trim().isEmpty())) {
			return null;
		}
		try {
			long id = Long.parseLong(value);
			GrauInstrucaoEntity grauInstrucao = (SpringContext
					.getBean(FacadeGrauInstrucao.class).carregaGrauInstrucaoPorId(id));

			return grauInstrucao;
		} catch (BaseException e) {
			LOGGER.error(e.getMessage(), e);
			return null;
		}
	}

	public String getAsString(FacesContext context, UIComponent component, Object value) {

		if ((value == null) || (value.equals(""))) {
			return "";
		}
		
		// Any non-null, non-empty value must be a GrauInstrucaoEntity, or this cast throws.
		GrauInstrucaoEntity grauInstrucao = (GrauInstrucaoEntity) value;

		return grauInstrucao.getIdGrauInstrucao().toString();
	}

}
