/*
 * Takes a boxed Long matricula, which unlike a primitive can also carry null, and exposes a list
 * of DeclaracaoBensVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoBensVO;

import java.util.List;

public interface CommandCarregarParametrosDeclaracao extends Command {
	
	public void setMatricula(Long matricula);
	public List<DeclaracaoBensVO> getParametrosDeclaracao();
	
}
