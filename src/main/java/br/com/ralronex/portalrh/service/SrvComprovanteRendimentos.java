/*
 * Contract whose one method builds a report DTO from user, exercise, person, entity id and an
 * isComprovanteDEC flag, raising EValueRequired when a value is missing.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

/**
 *         <p>
 *         Description: <strong>Imprimir Comprovante de rendimentos</strong>
 *         </p>
 */
public interface SrvComprovanteRendimentos {


    ImprimeRelatorioDto buildComprovanteRendimento(String usuario, String exercicio, String pessoa, Long idEntidade, boolean isComprovanteDEC) throws EValueRequired;


}
