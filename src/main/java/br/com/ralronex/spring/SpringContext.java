package br.com.ralronex.spring;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Da acesso aos beans do Spring a objetos que nao sao beans (conversores, entidades, codigo JSF).
 * Precisa estar declarado como bean para receber o contexto.
 */
public class SpringContext implements ApplicationContextAware {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		SpringContext.context = applicationContext;
	}

	public static <T> T getBean(Class<T> type) {
		return context.getBean(type);
	}

	public static <T> T getBean(String name, Class<T> type) {
		return context.getBean(name, type);
	}

}
