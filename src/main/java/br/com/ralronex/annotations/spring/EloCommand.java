package br.com.ralronex.annotations.spring;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Comando (unidade de trabalho executada pelo CommandContainer) registrado como bean do Spring. O value, quando informado, e o nome do bean; sem ele o component-scan usa o nome simples da
 * classe com a primeira letra minuscula.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface EloCommand {

	String value() default "";

}
