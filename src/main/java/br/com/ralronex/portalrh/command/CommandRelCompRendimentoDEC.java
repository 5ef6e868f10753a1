/*
 * Takes exercicio and exercicioCalendario Strings, an EntidadeAiseEntity, a Long pessoa and a CNPJ
 * String, and returns a RelCompRendimentosVO; its inputs and result type match
 * CommandRelCompRendimentos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public interface CommandRelCompRendimentoDEC extends Command {
    void setExercicio(String exercicio);

    void setEntidade(EntidadeAiseEntity entidade);

    void setPessoa(Long pessoa);

    void setExercicioCalendario(String exercicioCalendario);

    void setCnpjEntidade(String cnpjEntidade);

    RelCompRendimentosVO getRelCompRendimentoDEC();
}
