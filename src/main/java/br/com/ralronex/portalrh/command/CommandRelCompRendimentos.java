/*
 * Declares the same setters and result type as CommandRelCompRendimentoDEC in a different order,
 * so only the interface type and the getter name getRelCompRendimentos tell the two apart.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public interface CommandRelCompRendimentos extends Command {
    void setExercicio(String exercicio);

    void setEntidade(EntidadeAiseEntity entidade);

    void setPessoa(Long pessoa);

    RelCompRendimentosVO getRelCompRendimentos();

    void setExercicioCalendario(String exercicioCalendario);

    void setCnpjEntidade(String cnpjEntidade);
}
