/*
 * Converts federative-unit entities by caching each rendered entity in the component's attribute
 * map under its unidadeFederacao code and reading submitted codes back from that map. Rendering
 * does not throw: every failure is logged and yields an empty string.
 */
package br.com.ralronex.portalrh.converter;

import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.faces.convert.FacesConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@FacesConverter("unidadeFederacaoConverter")
public class UnidadeFederacaoConverter implements Converter {

	@SuppressWarnings("all")
	private final Logger logger = LoggerFactory.getLogger(UnidadeFederacaoEntity.class);

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		if (value != null) {
			// Returns null for a code that was never rendered on this component; only a null value
			// raises ConverterException.
			return getAttributesFrom(component).get(value);
		}
		throw new ConverterException("UnidadeFederacaoConverter.getAsObject(): INVALID VALUE");
	}

	@Override
	public String getAsString(FacesContext context, UIComponent component, Object value) {
		try {
			if ((value == null) || "".equals(value)) {
				return "";
			} else if (value instanceof UnidadeFederacaoEntity) {
				UnidadeFederacaoEntity entity = (UnidadeFederacaoEntity) value;
				if (entity.getId() != null) {
					addAttribute(component, entity);
					String uf = entity.getId().getUnidadeFederacao();
					if (EloStringUtils.isEmpty(uf)) {
						return "";
					}
					return uf;
				} else {
					// This exception is caught by the handler below, so an entity without an id is
					// logged and rendered as "".
					throw new ConverterException("UnidadeFederacaoConverter.getAsString(): INVALID VALUE");

				}
			} else {
				// Objects of any other type render as empty text.
				return "";
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return "";
		}
	}

	protected void addAttribute(UIComponent component, UnidadeFederacaoEntity ufObj) {
		if (ufObj != null) {
			String key = ufObj.getId().getUnidadeFederacao();
			getAttributesFrom(component).put(key, ufObj);
		}
	}

	protected Map<String, Object> getAttributesFrom(UIComponent component) {
		return component.getAttributes();
	}

}
