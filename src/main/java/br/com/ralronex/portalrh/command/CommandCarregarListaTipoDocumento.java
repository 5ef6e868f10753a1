package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;

import java.util.List;

/**
 * Returns every document type a person can attach.
 */
public interface CommandCarregarListaTipoDocumento extends Command {

	List<AiseTipoDocumentoEntity> getListaTipoDocumento();
}
